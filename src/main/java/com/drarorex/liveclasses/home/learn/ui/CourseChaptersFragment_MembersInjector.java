/*
 * Injects a CourseChaptersFragment with the two fields inherited from the dagger.android fragment
 * base and DaggerBaseFragment, then with its own navigation event processor. Providers are stored
 * at construction and each is read once per injectMembers call. Injecting again therefore asks the
 * providers again rather than reusing earlier values.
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

public final class CourseChaptersFragment_MembersInjector implements MembersInjector<CourseChaptersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the field named learnNavEvent (singular), unlike the other learn fragments'
   * learnNavEvents. Renaming that field means changing the setter below.
   */
  private final Provider<PublishProcessor<LearnNavEvent>> learnNavEventProvider;

  public CourseChaptersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.learnNavEventProvider = learnNavEventProvider;
  }

  public static MembersInjector<CourseChaptersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventProvider) {
    return new CourseChaptersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, learnNavEventProvider);
  }

  @Override
  public void injectMembers(CourseChaptersFragment instance) {
    // Inherited fields first, then the subclass field, mirroring the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLearnNavEvent(instance, learnNavEventProvider.get());
  }

  /**
   * Plain field assignment, so the field must be reachable from this package, and each call
   * overwrites it.
   */
  public static void injectLearnNavEvent(CourseChaptersFragment instance,
      PublishProcessor<LearnNavEvent> learnNavEvent) {
    instance.learnNavEvent = learnNavEvent;
  }
}
