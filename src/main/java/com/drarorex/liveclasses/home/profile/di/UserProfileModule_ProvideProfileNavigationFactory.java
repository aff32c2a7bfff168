/*
 * Supplies the ProfileNavEvent PublishProcessor from the static provideProfileNavigation on
 * UserProfileModule, so no module instance is required.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.home.profile.ProfileNavEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class UserProfileModule_ProvideProfileNavigationFactory implements Factory<PublishProcessor<ProfileNavEvent>> {
  /**
   * The class holds no state, so a single shared instance is enough.
   */
  private static final UserProfileModule_ProvideProfileNavigationFactory INSTANCE = new UserProfileModule_ProvideProfileNavigationFactory();

  @Override
  public PublishProcessor<ProfileNavEvent> get() {
    return provideProfileNavigation();
  }

  /**
   * Returns that shared factory on every call.
   */
  public static UserProfileModule_ProvideProfileNavigationFactory create() {
    return INSTANCE;
  }

  /**
   * Fails with a NullPointerException if the module method returns null.
   */
  public static PublishProcessor<ProfileNavEvent> provideProfileNavigation() {
    return Preconditions.checkNotNull(UserProfileModule.provideProfileNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
