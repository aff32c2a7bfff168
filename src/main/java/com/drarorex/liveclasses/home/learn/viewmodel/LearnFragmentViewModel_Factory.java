/*
 * Produces LearnFragmentViewModel instances. get() constructs one with the no-argument constructor
 * and then assigns thirteen dependencies taken from the matching provider fields. Injection runs
 * in three layers: the three BaseViewModel fields, then the socket-state field through the
 * BaseSocketViewModel injector, then the nine fields owned by the view model itself. Those nine
 * are written by the static setters of LearnFragmentViewModel_MembersInjector, so this factory and
 * that injector's injectMembers leave the same fields assigned, in the same order.
 */
package com.drarorex.liveclasses.home.learn.viewmodel;

import com.drarorex.liveclasses.base.BaseSocketViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.GetHomeCoachMarkConsumedUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveIsHomeCoachConsumed;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.usecase.FetchAllCoursesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchCourseChaptersUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchCurrentlyLiveLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecentlyCompletedLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecommendedLectureUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchUpcomingLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.SubscribeCourseUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Each provider field mirrors one constructor parameter. Adding a dependency means touching the
 * field list, the constructor, create and get() together, because any one left out leaves the new
 * view-model field unassigned.
 */
public final class LearnFragmentViewModel_Factory implements Factory<LearnFragmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  private final Provider<FetchAllCoursesUseCase> fetchAllCoursesUseCaseProvider;

  private final Provider<FetchCurrentlyLiveLecturesUseCase> fetchCurrentlyLiveLecturesUseCaseProvider;

  private final Provider<FetchRecentlyCompletedLecturesUseCase> fetchRecentlyCompletedLecturesUseCaseProvider;

  private final Provider<FetchUpcomingLecturesUseCase> fetchUpcomingLecturesUseCaseProvider;

  /**
   * The FetchCourseChaptersUseCase provider is kept under the chapter-videos name and ends up in
   * the view model's fetchChapterVideosUseCase field.
   */
  private final Provider<FetchCourseChaptersUseCase> fetchChapterVideosUseCaseProvider;

  private final Provider<FetchRecommendedLectureUseCase> fetchRecommendedLectureUseCaseProvider;

  private final Provider<SubscribeCourseUseCase> subscribeCourseUseCaseProvider;

  /**
   * The coach-mark read and save use cases travel as a pair and land in getIsCoachMarkConsumed and
   * saveIsCoachMarkConsumed respectively.
   */
  private final Provider<GetHomeCoachMarkConsumedUseCase> getIsCoachMarkConsumedProvider;

  private final Provider<SaveIsHomeCoachConsumed> saveIsCoachMarkConsumedProvider;

  /**
   * Every parameter is a Provider of a distinct type, so passing two arguments in swapped
   * positions fails to compile instead of injecting the wrong use case. The values are stored
   * without null checks, so a null provider only fails when get() calls it.
   */
  public LearnFragmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<FetchAllCoursesUseCase> fetchAllCoursesUseCaseProvider,
      Provider<FetchCurrentlyLiveLecturesUseCase> fetchCurrentlyLiveLecturesUseCaseProvider,
      Provider<FetchRecentlyCompletedLecturesUseCase> fetchRecentlyCompletedLecturesUseCaseProvider,
      Provider<FetchUpcomingLecturesUseCase> fetchUpcomingLecturesUseCaseProvider,
      Provider<FetchCourseChaptersUseCase> fetchChapterVideosUseCaseProvider,
      Provider<FetchRecommendedLectureUseCase> fetchRecommendedLectureUseCaseProvider,
      Provider<SubscribeCourseUseCase> subscribeCourseUseCaseProvider,
      Provider<GetHomeCoachMarkConsumedUseCase> getIsCoachMarkConsumedProvider,
      Provider<SaveIsHomeCoachConsumed> saveIsCoachMarkConsumedProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.socketStateUseCaseProvider = socketStateUseCaseProvider;
    this.fetchAllCoursesUseCaseProvider = fetchAllCoursesUseCaseProvider;
    this.fetchCurrentlyLiveLecturesUseCaseProvider = fetchCurrentlyLiveLecturesUseCaseProvider;
    this.fetchRecentlyCompletedLecturesUseCaseProvider = fetchRecentlyCompletedLecturesUseCaseProvider;
    this.fetchUpcomingLecturesUseCaseProvider = fetchUpcomingLecturesUseCaseProvider;
    this.fetchChapterVideosUseCaseProvider = fetchChapterVideosUseCaseProvider;
    this.fetchRecommendedLectureUseCaseProvider = fetchRecommendedLectureUseCaseProvider;
    this.subscribeCourseUseCaseProvider = subscribeCourseUseCaseProvider;
    this.getIsCoachMarkConsumedProvider = getIsCoachMarkConsumedProvider;
    this.saveIsCoachMarkConsumedProvider = saveIsCoachMarkConsumedProvider;
  }

  /**
   * Every call creates a new view model and makes thirteen provider lookups. Whether use cases are
   * shared between view models is decided by how the providers are bound, not here.
   */
  @Override
  public LearnFragmentViewModel get() {
    LearnFragmentViewModel instance = newInstance();
    // Inherited fields are assigned first, in the same order injectMembers uses, before any
    // subclass field.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // The socket-state use case is an inherited field as well, so it goes through the
    // BaseSocketViewModel injector rather than a setter in this package.
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    // From here on, the view model's own fields are written through the static setters of
    // LearnFragmentViewModel_MembersInjector, so each assignment is coded only once.
    LearnFragmentViewModel_MembersInjector.injectFetchAllCoursesUseCase(instance, fetchAllCoursesUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectFetchCurrentlyLiveLecturesUseCase(instance, fetchCurrentlyLiveLecturesUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectFetchRecentlyCompletedLecturesUseCase(instance, fetchRecentlyCompletedLecturesUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectFetchUpcomingLecturesUseCase(instance, fetchUpcomingLecturesUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectFetchChapterVideosUseCase(instance, fetchChapterVideosUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectFetchRecommendedLectureUseCase(instance, fetchRecommendedLectureUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectSubscribeCourseUseCase(instance, subscribeCourseUseCaseProvider.get());
    LearnFragmentViewModel_MembersInjector.injectGetIsCoachMarkConsumed(instance, getIsCoachMarkConsumedProvider.get());
    LearnFragmentViewModel_MembersInjector.injectSaveIsCoachMarkConsumed(instance, saveIsCoachMarkConsumedProvider.get());
    return instance;
  }

  /**
   * A static entry point equivalent to the constructor, taking the same thirteen providers in the
   * same order.
   */
  public static LearnFragmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<FetchAllCoursesUseCase> fetchAllCoursesUseCaseProvider,
      Provider<FetchCurrentlyLiveLecturesUseCase> fetchCurrentlyLiveLecturesUseCaseProvider,
      Provider<FetchRecentlyCompletedLecturesUseCase> fetchRecentlyCompletedLecturesUseCaseProvider,
      Provider<FetchUpcomingLecturesUseCase> fetchUpcomingLecturesUseCaseProvider,
      Provider<FetchCourseChaptersUseCase> fetchChapterVideosUseCaseProvider,
      Provider<FetchRecommendedLectureUseCase> fetchRecommendedLectureUseCaseProvider,
      Provider<SubscribeCourseUseCase> subscribeCourseUseCaseProvider,
      Provider<GetHomeCoachMarkConsumedUseCase> getIsCoachMarkConsumedProvider,
      Provider<SaveIsHomeCoachConsumed> saveIsCoachMarkConsumedProvider) {
    return new LearnFragmentViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, fetchAllCoursesUseCaseProvider, fetchCurrentlyLiveLecturesUseCaseProvider, fetchRecentlyCompletedLecturesUseCaseProvider, fetchUpcomingLecturesUseCaseProvider, fetchChapterVideosUseCaseProvider, fetchRecommendedLectureUseCaseProvider, subscribeCourseUseCaseProvider, getIsCoachMarkConsumedProvider, saveIsCoachMarkConsumedProvider);
  }

  /**
   * Returns a view model with none of its thirteen injected fields set by this class; call get()
   * for a fully assigned one.
   */
  public static LearnFragmentViewModel newInstance() {
    return new LearnFragmentViewModel();
  }
}
