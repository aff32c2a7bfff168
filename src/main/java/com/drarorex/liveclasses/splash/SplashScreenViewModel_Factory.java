/*
 * Builds SplashScreenViewModel instances on demand. get() passes the schedulers provider and the
 * app-version and update-check use cases to the constructor. It then fills three fields inherited
 * from BaseViewModel through BaseViewModel_MembersInjector: schedulers, the login-event processor
 * and the logged-in use case. The view model is therefore fully set up before it is returned. The
 * static newInstance runs only the constructor and leaves those inherited fields for a caller to
 * inject, for example with SplashScreenViewModel_MembersInjector.
 */
package com.drarorex.liveclasses.splash;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.CheckForUpdateUsecase;
import com.drarorex.liveclasses.domain.auth.usecase.GetAppVersionsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  /**
   * This single provider feeds both the first constructor argument and the inherited schedulers
   * field.
   */
  private final Provider<SchedulersProvider> schedulersAndSchedulersFacadeProvider;

  private final Provider<GetAppVersionsUseCase> appVersionsUseCaseProvider;

  private final Provider<CheckForUpdateUsecase> checkForUpdateUsecaseProvider;

  /**
   * Supplies the PublishProcessor<Boolean> that is stored in the view model's inherited
   * login-events field.
   */
  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public SplashScreenViewModel_Factory(
      Provider<SchedulersProvider> schedulersAndSchedulersFacadeProvider,
      Provider<GetAppVersionsUseCase> appVersionsUseCaseProvider,
      Provider<CheckForUpdateUsecase> checkForUpdateUsecaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersAndSchedulersFacadeProvider = schedulersAndSchedulersFacadeProvider;
    this.appVersionsUseCaseProvider = appVersionsUseCaseProvider;
    this.checkForUpdateUsecaseProvider = checkForUpdateUsecaseProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Constructor injection has to come first, because field injection can act only on an existing
    // instance.
    SplashScreenViewModel instance = new SplashScreenViewModel(schedulersAndSchedulersFacadeProvider.get(), appVersionsUseCaseProvider.get(), checkForUpdateUsecaseProvider.get());
    // This is a second get() on the same provider, so unless that binding is scoped, the field may
    // hold a different SchedulersProvider instance from the one passed to the constructor.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersAndSchedulersFacadeProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; every later get() then builds a new SplashScreenViewModel rather
   * than reusing one.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<SchedulersProvider> schedulersAndSchedulersFacadeProvider,
      Provider<GetAppVersionsUseCase> appVersionsUseCaseProvider,
      Provider<CheckForUpdateUsecase> checkForUpdateUsecaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new SplashScreenViewModel_Factory(schedulersAndSchedulersFacadeProvider, appVersionsUseCaseProvider, checkForUpdateUsecaseProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Skips all field injection, so schedulers, loginEvents and loggedInUseCase stay unset until a
   * members injector runs on the result.
   */
  public static SplashScreenViewModel newInstance(SchedulersProvider schedulersAndSchedulersFacade,
      GetAppVersionsUseCase appVersionsUseCase,
      CheckForUpdateUsecase checkForUpdateUsecase) {
    return new SplashScreenViewModel(schedulersAndSchedulersFacade, appVersionsUseCase, checkForUpdateUsecase);
  }
}
