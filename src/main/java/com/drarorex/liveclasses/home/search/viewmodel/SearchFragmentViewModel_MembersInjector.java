/*
 * Sets the same three base-class fields as SearchFragmentViewModel_Factory, but on a
 * SearchFragmentViewModel that already exists. Each injectMembers call takes schedulers, the login
 * event processor and the logged-in use case from the stored providers and passes them to the base
 * view model's static setters. create() is a static shortcut for the constructor.
 */
package com.drarorex.liveclasses.home.search.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class SearchFragmentViewModel_MembersInjector implements MembersInjector<SearchFragmentViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public SearchFragmentViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  public static MembersInjector<SearchFragmentViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new SearchFragmentViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragmentViewModel instance) {
    // These calls set the same targets in the same order as the factory's get(). A field added to
    // the base view model must be set in both places, or the two paths give objects that differ.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
  }
}
