/*
 * Builds SearchFragmentViewModel objects. get() makes a new instance through the no-argument
 * constructor, then sets three base-class fields from the stored providers: schedulers, login
 * events and the logged-in use case. The constructor and create() only store the providers, and
 * nothing is fetched before get() runs.
 */
package com.drarorex.liveclasses.home.search.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class SearchFragmentViewModel_Factory implements Factory<SearchFragmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public SearchFragmentViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  @Override
  public SearchFragmentViewModel get() {
    // The fields are set only after the constructor returns, so the view model's constructor still
    // sees them unset and must not use them.
    SearchFragmentViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    return instance;
  }

  public static SearchFragmentViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new SearchFragmentViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Returns an object with none of the three base fields set. A caller that uses it directly must
   * set them itself, the way get() does.
   */
  public static SearchFragmentViewModel newInstance() {
    return new SearchFragmentViewModel();
  }
}
