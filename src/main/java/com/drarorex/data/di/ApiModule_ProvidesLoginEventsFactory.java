/*
 * Supplies a PublishProcessor of Boolean from the static ApiModule.providesLoginEvents, with no
 * module instance or dependencies needed.
 */
package com.drarorex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * A {@link Factory} for {@link PublishProcessor}.
 */
public final class ApiModule_ProvidesLoginEventsFactory
    implements Factory<PublishProcessor<Boolean>> {
  /**
   * The factory holds no state, so create() hands out this one shared instance; each get() still
   * calls the module method again.
   */
  private static final ApiModule_ProvidesLoginEventsFactory INSTANCE =
      new ApiModule_ProvidesLoginEventsFactory();

  @Override
  public PublishProcessor<Boolean> get() {
    return providesLoginEvents();
  }

  public static ApiModule_ProvidesLoginEventsFactory create() {
    return INSTANCE;
  }

  public static PublishProcessor<Boolean> providesLoginEvents() {
    return Preconditions.checkNotNull(
        ApiModule.providesLoginEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
