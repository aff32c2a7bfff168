/*
 * Builds a ready-to-use SubjectChaptersViewModel for the injection graph. get() first creates the
 * object through newInstance(), which uses the no-argument constructor. It then fills the object's
 * fields from six Providers: the three inherited from the base view model, the socket-state use
 * case from the socket base class, and the chapter and upcoming-lecture use cases. It calls the
 * static setters of the members injectors directly, so its order and set of fields must match
 * SubjectChaptersViewModel_MembersInjector.injectMembers.
 */
package com.drarorex.liveclasses.home.learn.viewmodel;

import com.drarorex.liveclasses.base.BaseSocketViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectChaptersUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectUpcomingLecturesUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, and each get() call produces a new view model object.
 */
public final class SubjectChaptersViewModel_Factory implements Factory<SubjectChaptersViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  private final Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider;

  private final Provider<FetchSubjectUpcomingLecturesUseCase>
      fetchSubjectUpcomingLecturesUseCaseProvider;

  public SubjectChaptersViewModel_Factory(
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
   * Each Provider.get() is asked anew on every call, so whether two view models share a use case
   * or the login PublishProcessor depends on how those providers are scoped, not on this class.
   */
  @Override
  public SubjectChaptersViewModel get() {
    // Construction comes first and takes no dependencies, so none of the injected values exist yet
    // while the constructor runs.
    SubjectChaptersViewModel instance = newInstance();
    // Base-class fields are filled before the socket field and the subclass's own fields,
    // following the inheritance chain from top to bottom.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    // These two calls reach the same static setters that the members injector uses, so both paths
    // write the subclass fields identically.
    SubjectChaptersViewModel_MembersInjector.injectFetchSubjectChaptersUseCase(instance, fetchSubjectChaptersUseCaseProvider.get());
    SubjectChaptersViewModel_MembersInjector.injectFetchSubjectUpcomingLecturesUseCase(instance, fetchSubjectUpcomingLecturesUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring this factory into a graph; it only stores the providers and
   * resolves nothing until get() runs.
   */
  public static SubjectChaptersViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider,
      Provider<FetchSubjectUpcomingLecturesUseCase> fetchSubjectUpcomingLecturesUseCaseProvider) {
    return new SubjectChaptersViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, fetchSubjectChaptersUseCaseProvider, fetchSubjectUpcomingLecturesUseCaseProvider);
  }

  /**
   * Returns a bare instance with every injected field still unset, so callers must inject
   * afterwards, as get() does.
   */
  public static SubjectChaptersViewModel newInstance() {
    return new SubjectChaptersViewModel();
  }
}
