/*
 * Injects a SubjectChaptersFragment in three steps: the dispatching injector for the
 * dagger.android fragment base, the ViewModel factory for DaggerBaseFragment, then its own
 * LearnNavEvent processor. The constructor, or create, stores the three providers. Each provider
 * is read exactly once per injectMembers call.
 */
package com.drarorex.liveclasses.home.learn.ui;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.DaggerBaseFragment_MembersInjector;
import com.drarorex.liveclasses.home.learn.LearnNavEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class SubjectChaptersFragment_MembersInjector implements MembersInjector<SubjectChaptersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider;

  /**
   * Providers stay unevaluated, so building this injector never creates the objects it injects.
   */
  public SubjectChaptersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.learnNavEventsProvider = learnNavEventsProvider;
  }

  public static MembersInjector<SubjectChaptersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider) {
    return new SubjectChaptersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, learnNavEventsProvider);
  }

  @Override
  public void injectMembers(SubjectChaptersFragment instance) {
    // Inherited fields are set first, so the fragment's own field is assigned last, matching the
    // order of the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLearnNavEvents(instance, learnNavEventsProvider.get());
  }

  /**
   * Assigns the field directly; the field must not be private, and a null argument is stored as
   * is.
   */
  public static void injectLearnNavEvents(SubjectChaptersFragment instance,
      PublishProcessor<LearnNavEvent> learnNavEvents) {
    instance.learnNavEvents = learnNavEvents;
  }
}
