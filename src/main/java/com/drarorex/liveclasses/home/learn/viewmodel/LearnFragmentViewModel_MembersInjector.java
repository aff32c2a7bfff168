/*
 * Assigns the dependencies of an existing LearnFragmentViewModel. injectMembers takes one value
 * from each of thirteen providers and writes it into the instance: first through the BaseViewModel
 * and BaseSocketViewModel injectors for inherited fields, then through this class's own static
 * setters. LearnFragmentViewModel_Factory.get calls those same static setters after construction,
 * so the field writes for the nine view-model-specific dependencies live only here. Each setter is
 * a single direct field assignment, which requires the target fields to be reachable from this
 * package.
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

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and reads them only inside injectMembers, never at
 * construction time.
 */
public final class LearnFragmentViewModel_MembersInjector implements MembersInjector<LearnFragmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  private final Provider<FetchAllCoursesUseCase> fetchAllCoursesUseCaseProvider;

  private final Provider<FetchCurrentlyLiveLecturesUseCase> fetchCurrentlyLiveLecturesUseCaseProvider;

  private final Provider<FetchRecentlyCompletedLecturesUseCase> fetchRecentlyCompletedLecturesUseCaseProvider;

  private final Provider<FetchUpcomingLecturesUseCase> fetchUpcomingLecturesUseCaseProvider;

  private final Provider<FetchCourseChaptersUseCase> fetchChapterVideosUseCaseProvider;

  private final Provider<FetchRecommendedLectureUseCase> fetchRecommendedLectureUseCaseProvider;

  private final Provider<SubscribeCourseUseCase> subscribeCourseUseCaseProvider;

  private final Provider<GetHomeCoachMarkConsumedUseCase> getIsCoachMarkConsumedProvider;

  private final Provider<SaveIsHomeCoachConsumed> saveIsCoachMarkConsumedProvider;

  /**
   * The thirteen providers all have distinct types, so a misplaced argument is a compile error.
   * Nothing is checked for null here; a null provider throws only when injectMembers calls get()
   * on it.
   */
  public LearnFragmentViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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
   * A static entry point that returns the injector as its MembersInjector interface, with
   * parameters in the same order as the constructor.
   */
  public static MembersInjector<LearnFragmentViewModel> create(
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
    return new LearnFragmentViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, fetchAllCoursesUseCaseProvider, fetchCurrentlyLiveLecturesUseCaseProvider, fetchRecentlyCompletedLecturesUseCaseProvider, fetchUpcomingLecturesUseCaseProvider, fetchChapterVideosUseCaseProvider, fetchRecommendedLectureUseCaseProvider, subscribeCourseUseCaseProvider, getIsCoachMarkConsumedProvider, saveIsCoachMarkConsumedProvider);
  }

  /**
   * Fetches a fresh value from every provider on each call and overwrites the previous
   * assignments. Calling it twice therefore replaces all thirteen fields rather than skipping ones
   * already set.
   */
  @Override
  public void injectMembers(LearnFragmentViewModel instance) {
    // The three BaseViewModel fields come first, matching the order used by
    // LearnFragmentViewModel_Factory.get.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // The socket-state use case belongs to the socket base layer and is written by that layer's
    // injector.
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    // The remaining nine calls use this class's static setters, one field per call, with no
    // dependency between them.
    injectFetchAllCoursesUseCase(instance, fetchAllCoursesUseCaseProvider.get());
    injectFetchCurrentlyLiveLecturesUseCase(instance, fetchCurrentlyLiveLecturesUseCaseProvider.get());
    injectFetchRecentlyCompletedLecturesUseCase(instance, fetchRecentlyCompletedLecturesUseCaseProvider.get());
    injectFetchUpcomingLecturesUseCase(instance, fetchUpcomingLecturesUseCaseProvider.get());
    injectFetchChapterVideosUseCase(instance, fetchChapterVideosUseCaseProvider.get());
    injectFetchRecommendedLectureUseCase(instance, fetchRecommendedLectureUseCaseProvider.get());
    injectSubscribeCourseUseCase(instance, subscribeCourseUseCaseProvider.get());
    injectGetIsCoachMarkConsumed(instance, getIsCoachMarkConsumedProvider.get());
    injectSaveIsCoachMarkConsumed(instance, saveIsCoachMarkConsumedProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null clears the field; the same object
   * reference is stored, not a copy.
   */
  public static void injectFetchAllCoursesUseCase(LearnFragmentViewModel instance,
      FetchAllCoursesUseCase fetchAllCoursesUseCase) {
    instance.fetchAllCoursesUseCase = fetchAllCoursesUseCase;
  }

  /**
   * Used by both injectMembers and LearnFragmentViewModel_Factory.get to fill the currently-live
   * lectures field.
   */
  public static void injectFetchCurrentlyLiveLecturesUseCase(LearnFragmentViewModel instance,
      FetchCurrentlyLiveLecturesUseCase fetchCurrentlyLiveLecturesUseCase) {
    instance.fetchCurrentlyLiveLecturesUseCase = fetchCurrentlyLiveLecturesUseCase;
  }

  /**
   * Same direct-assignment pattern, for the recently completed lectures use case.
   */
  public static void injectFetchRecentlyCompletedLecturesUseCase(LearnFragmentViewModel instance,
      FetchRecentlyCompletedLecturesUseCase fetchRecentlyCompletedLecturesUseCase) {
    instance.fetchRecentlyCompletedLecturesUseCase = fetchRecentlyCompletedLecturesUseCase;
  }

  /**
   * Same direct-assignment pattern, for the upcoming lectures use case.
   */
  public static void injectFetchUpcomingLecturesUseCase(LearnFragmentViewModel instance,
      FetchUpcomingLecturesUseCase fetchUpcomingLecturesUseCase) {
    instance.fetchUpcomingLecturesUseCase = fetchUpcomingLecturesUseCase;
  }

  /**
   * Accepts a FetchCourseChaptersUseCase even though the setter and target field carry the
   * chapter-videos name, so callers must supply the chapters use case type.
   */
  public static void injectFetchChapterVideosUseCase(LearnFragmentViewModel instance,
      FetchCourseChaptersUseCase fetchChapterVideosUseCase) {
    instance.fetchChapterVideosUseCase = fetchChapterVideosUseCase;
  }

  /**
   * Direct assignment of the recommended-lecture use case; the last value written wins.
   */
  public static void injectFetchRecommendedLectureUseCase(LearnFragmentViewModel instance,
      FetchRecommendedLectureUseCase fetchRecommendedLectureUseCase) {
    instance.fetchRecommendedLectureUseCase = fetchRecommendedLectureUseCase;
  }

  /**
   * Direct assignment of the course-subscription use case into the view model.
   */
  public static void injectSubscribeCourseUseCase(LearnFragmentViewModel instance,
      SubscribeCourseUseCase subscribeCourseUseCase) {
    instance.subscribeCourseUseCase = subscribeCourseUseCase;
  }

  /**
   * Sets the read half of the coach-mark pair; its counterpart is injectSaveIsCoachMarkConsumed
   * below.
   */
  public static void injectGetIsCoachMarkConsumed(LearnFragmentViewModel instance,
      GetHomeCoachMarkConsumedUseCase getIsCoachMarkConsumed) {
    instance.getIsCoachMarkConsumed = getIsCoachMarkConsumed;
  }

  /**
   * Sets the save half of the coach-mark pair, taking a SaveIsHomeCoachConsumed under the field
   * name saveIsCoachMarkConsumed.
   */
  public static void injectSaveIsCoachMarkConsumed(LearnFragmentViewModel instance,
      SaveIsHomeCoachConsumed saveIsCoachMarkConsumed) {
    instance.saveIsCoachMarkConsumed = saveIsCoachMarkConsumed;
  }
}
