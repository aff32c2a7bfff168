/*
 * Builds FCMNotificationPopUpViewModel objects for the dependency graph. The constructor takes no
 * arguments, so get() creates a bare instance and then fills the three fields it inherits from the
 * base view model through BaseViewModel_MembersInjector. The three providers are kept from
 * construction and asked for a value on every get() call, and each call returns a new view model.
 */
package com.drarorex.liveclasses.fcm.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class FCMNotificationPopUpViewModel_Factory implements Factory<FCMNotificationPopUpViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public FCMNotificationPopUpViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  @Override
  public FCMNotificationPopUpViewModel get() {
    FCMNotificationPopUpViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    return instance;
  }

  public static FCMNotificationPopUpViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new FCMNotificationPopUpViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Returns a view model with none of its base fields set. A caller that uses this directly must
   * inject them afterwards, as get() does.
   */
  public static FCMNotificationPopUpViewModel newInstance() {
    return new FCMNotificationPopUpViewModel();
  }
}
