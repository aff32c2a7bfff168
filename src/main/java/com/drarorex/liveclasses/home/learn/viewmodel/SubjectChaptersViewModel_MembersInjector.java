/*
 * Fills the injected fields of a SubjectChaptersViewModel that already exists, rather than
 * creating one. injectMembers pulls one value from each of six Providers and passes them, in
 * order, to the base view model setters, the socket base setter, and this class's own two static
 * setters. SubjectChaptersViewModel_Factory also calls those two static setters directly, so they
 * are the shared write path for the chapter and upcoming-lecture use case fields.
 */
package com.drarorex.liveclasses.home.learn.viewmodel;

import com.drarorex.liveclasses.base.BaseSocketViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectChaptersUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectUpcomingLecturesUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Stores nothing but its providers, so one injector can be reused for any number of view model
 * instances.
 */
public final class SubjectChaptersViewModel_MembersInjector implements MembersInjector<SubjectChaptersViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  private final Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider;

  private final Provider<FetchSubjectUpcomingLecturesUseCase>
      fetchSubjectUpcomingLecturesUseCaseProvider;

  public SubjectChaptersViewModel_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider,
      Provider<FetchSubjectUpcomingLecturesUseCase> fetchSubjectUpcomingLecturesUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.socketStateUseCaseProvider = socketStateUseCaseProvider;
    this.fetchSubjectChaptersUseCaseProvider = fetchSubjectChaptersUseCaseProvider;
    this.fetchSubjectUpcomingLecturesUseCaseProvider = fetchSubjectUpcomingLecturesUseCaseProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; no provider is read until
   * injectMembers runs.
   */
  public static MembersInjector<SubjectChaptersViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider,
      Provider<FetchSubjectUpcomingLecturesUseCase> fetchSubjectUpcomingLecturesUseCaseProvider) {
    return new SubjectChaptersViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, fetchSubjectChaptersUseCaseProvider, fetchSubjectUpcomingLecturesUseCaseProvider);
  }

  /**
   * Calling this twice on the same instance asks every Provider again and overwrites each field
   * with the new results.
   */
  @Override
  public void injectMembers(SubjectChaptersViewModel instance) {
    // The three inherited fields go first, then the socket state, then the subclass's own use
    // cases, so base values are in place before subclass values.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    injectFetchSubjectChaptersUseCase(instance, fetchSubjectChaptersUseCaseProvider.get());
    injectFetchSubjectUpcomingLecturesUseCase(instance, fetchSubjectUpcomingLecturesUseCaseProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so fetchSubjectChaptersUseCase must
   * stay visible within this package; a null argument is stored as is, with no check.
   */
  public static void injectFetchSubjectChaptersUseCase(
      SubjectChaptersViewModel instance,
      FetchSubjectChaptersUseCase fetchSubjectChaptersUseCase) {
    instance.fetchSubjectChaptersUseCase = fetchSubjectChaptersUseCase;
  }

  /**
   * Same direct field write as above, for the upcoming-lectures use case; the two setters touch
   * separate fields, so their relative order does not affect the result.
   */
  public static void injectFetchSubjectUpcomingLecturesUseCase(
      SubjectChaptersViewModel instance,
      FetchSubjectUpcomingLecturesUseCase fetchSubjectUpcomingLecturesUseCase) {
    instance.fetchSubjectUpcomingLecturesUseCase = fetchSubjectUpcomingLecturesUseCase;
  }
}
