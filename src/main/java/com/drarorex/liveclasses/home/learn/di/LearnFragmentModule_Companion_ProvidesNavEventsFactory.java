/*
 * Supplies the navigation event processor declared on LearnFragmentModule's Companion object. The
 * factory keeps the Companion instance it was built with, and get() forwards to the static helper.
 * That helper calls the module method and rejects a null result with a NullPointerException
 * carrying the message shown.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.home.learn.LearnNavEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class LearnFragmentModule_Companion_ProvidesNavEventsFactory implements Factory<PublishProcessor<LearnNavEvent>> {
  private final LearnFragmentModule.Companion module;

  public LearnFragmentModule_Companion_ProvidesNavEventsFactory(LearnFragmentModule.Companion module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; every get() calls the module method again.
   */
  @Override
  public PublishProcessor<LearnNavEvent> get() {
    return providesNavEvents(module);
  }

  public static LearnFragmentModule_Companion_ProvidesNavEventsFactory create(
      LearnFragmentModule.Companion module) {
    return new LearnFragmentModule_Companion_ProvidesNavEventsFactory(module);
  }

  public static PublishProcessor<LearnNavEvent> providesNavEvents(LearnFragmentModule.Companion instance) {
    return Preconditions.checkNotNull(instance.providesNavEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
