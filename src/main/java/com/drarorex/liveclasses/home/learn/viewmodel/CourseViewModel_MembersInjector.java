/*
 * Fills the three inherited fields of a CourseViewModel that has already been constructed,
 * delegating each write to the BaseViewModel injector. It has no setters of its own, so
 * injectMembers repeats exactly the steps CourseViewModel_Factory.get runs after construction.
 */
package com.drarorex.liveclasses.home.learn.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class CourseViewModel_MembersInjector implements MembersInjector<CourseViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  /**
   * Providers are kept as given and are not checked for null; a null one surfaces only when
   * injectMembers calls get() on it.
   */
  public CourseViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  public static MembersInjector<CourseViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new CourseViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Each call fetches fresh values from all three providers, so calling it twice on the same
   * instance overwrites whatever the first call assigned.
   */
  @Override
  public void injectMembers(CourseViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
  }
}
