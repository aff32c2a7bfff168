/*
 * Builds a CourseViewModel in two steps. It first calls the no-argument constructor, then fills
 * the three fields the view model inherits by handing one value from each stored provider to the
 * BaseViewModel injector. The injection steps are the same ones
 * CourseViewModel_MembersInjector.injectMembers performs on an existing instance.
 */
package com.drarorex.liveclasses.home.learn.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  /**
   * The providers are stored without checks, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public CourseViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  /**
   * Each call constructs a new view model and queries every provider again. Whether two view
   * models share the schedulers or the login-event processor therefore depends on how those
   * providers are bound, not on this class.
   */
  @Override
  public CourseViewModel get() {
    CourseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    return instance;
  }

  public static CourseViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new CourseViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Returns a view model whose inherited fields this class has not set; call get() when they must
   * be filled.
   */
  public static CourseViewModel newInstance() {
    return new CourseViewModel();
  }
}
