/*
 * Fills the base view model fields of an FCMNotificationPopUpViewModel that already exists, using
 * the same three providers and the same call order as the matching factory's get(). It never
 * constructs the view model, so it fits an instance that was created elsewhere.
 */
package com.drarorex.liveclasses.fcm.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class FCMNotificationPopUpViewModel_MembersInjector implements MembersInjector<FCMNotificationPopUpViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public FCMNotificationPopUpViewModel_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  /**
   * Returned as the MembersInjector interface type, so callers depend only on injectMembers() and
   * not on this class.
   */
  public static MembersInjector<FCMNotificationPopUpViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new FCMNotificationPopUpViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  @Override
  public void injectMembers(FCMNotificationPopUpViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
  }
}
