/*
 * Supplies a PublishProcessor of Boolean by calling providesLoginEvents on the stored
 * ApiModule.Companion, which takes no dependencies. This class caches nothing, so whether callers
 * share one processor depends on what the companion method returns each time.
 */
package com.drarorex.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

/**
 * A {@link Factory} for {@link PublishProcessor}.
 */
public final class ApiModule_Companion_ProvidesLoginEventsFactory
    implements Factory<PublishProcessor<Boolean>> {
  private final ApiModule.Companion module;

  public ApiModule_Companion_ProvidesLoginEventsFactory(ApiModule.Companion module) {
    this.module = module;
  }

  @Override
  public PublishProcessor<Boolean> get() {
    return providesLoginEvents(module);
  }

  public static ApiModule_Companion_ProvidesLoginEventsFactory create(ApiModule.Companion module) {
    return new ApiModule_Companion_ProvidesLoginEventsFactory(module);
  }

  /**
   * Null from the companion becomes a NullPointerException.
   */
  public static PublishProcessor<Boolean> providesLoginEvents(ApiModule.Companion instance) {
    return Preconditions.checkNotNull(
        instance.providesLoginEvents(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
