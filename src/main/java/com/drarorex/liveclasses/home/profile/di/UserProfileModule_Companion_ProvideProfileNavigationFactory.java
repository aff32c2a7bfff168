/*
 * Supplies the PublishProcessor of ProfileNavEvent values through the module's companion object.
 * get() forwards to the static provideProfileNavigation, which calls the companion's method and
 * fails on a null result.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.home.profile.ProfileNavEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class UserProfileModule_Companion_ProvideProfileNavigationFactory implements Factory<PublishProcessor<ProfileNavEvent>> {
  /**
   * Keeps the companion because the provider method is called on that instance.
   */
  private final UserProfileModule.Companion module;

  public UserProfileModule_Companion_ProvideProfileNavigationFactory(
      UserProfileModule.Companion module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each call returns whatever the companion returns, so sharing one
   * navigation processor depends on scoping elsewhere.
   */
  @Override
  public PublishProcessor<ProfileNavEvent> get() {
    return provideProfileNavigation(module);
  }

  public static UserProfileModule_Companion_ProvideProfileNavigationFactory create(
      UserProfileModule.Companion module) {
    return new UserProfileModule_Companion_ProvideProfileNavigationFactory(module);
  }

  public static PublishProcessor<ProfileNavEvent> provideProfileNavigation(
      UserProfileModule.Companion instance) {
    // A null return throws a NullPointerException with this message instead of being handed to
    // consumers.
    return Preconditions.checkNotNull(instance.provideProfileNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
