/*
 * Injects a LearnFragment with the dispatching injector, the ViewModel factory and a
 * PublishProcessor of LearnNavEvent. SubjectChaptersFragment, CourseChaptersFragment and
 * AllCoursesFragment request the same processor type. Whether these fragments see one shared event
 * stream therefore depends on how that binding is scoped, not on this class.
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

public final class LearnFragment_MembersInjector implements MembersInjector<LearnFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Read only inside injectMembers, never at construction, so no processor is obtained until a
   * fragment is injected.
   */
  private final Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider;

  public LearnFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.learnNavEventsProvider = learnNavEventsProvider;
  }

  public static MembersInjector<LearnFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider) {
    return new LearnFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, learnNavEventsProvider);
  }

  @Override
  public void injectMembers(LearnFragment instance) {
    // Base-class fields are set before the fragment's own, starting from the top of the hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLearnNavEvents(instance, learnNavEventsProvider.get());
  }

  /**
   * Exposed statically so other code can set just this field; it overwrites any existing value.
   */
  public static void injectLearnNavEvents(LearnFragment instance,
      PublishProcessor<LearnNavEvent> learnNavEvents) {
    instance.learnNavEvents = learnNavEvents;
  }
}
