/*
 * Supplies the LearnNavEvent processor from a static LearnFragmentModule method, so no module
 * instance is needed. create hands back the single stateless INSTANCE. Every get() calls the
 * module method afresh and throws NullPointerException if it returns null.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.home.learn.LearnNavEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class LearnFragmentModule_ProvidesNavEventsFactory implements Factory<PublishProcessor<LearnNavEvent>> {
  private static final LearnFragmentModule_ProvidesNavEventsFactory INSTANCE = new LearnFragmentModule_ProvidesNavEventsFactory();

  @Override
  public PublishProcessor<LearnNavEvent> get() {
    return providesNavEvents();
  }

  public static LearnFragmentModule_ProvidesNavEventsFactory create() {
    return INSTANCE;
  }

  public static PublishProcessor<LearnNavEvent> providesNavEvents() {
    return Preconditions.checkNotNull(LearnFragmentModule.providesNavEvents(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
