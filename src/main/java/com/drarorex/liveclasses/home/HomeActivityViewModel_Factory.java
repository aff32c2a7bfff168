/*
 * Builds HomeActivityViewModel objects in two stages. The six use cases and the Gson instance go
 * through the constructor via newInstance(), and the three values the base view model needs are
 * then set through BaseViewModel_MembersInjector. The ten providers are passed to create() or the
 * constructor in one fixed order and kept in fields until get() runs, so nothing is resolved at
 * construction time. Every get() call resolves all ten providers again and returns a new view
 * model.
 */
package com.drarorex.liveclasses.home;

import com.google.gson.Gson;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.GetIsFCMRegisteredUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchInviterDetailsUseCase;
import com.drarorex.liveclasses.domain.home.usecase.GetDeviceIdUseCase;
import com.drarorex.liveclasses.domain.home.usecase.LogInviterDetailsUseCase;
import com.drarorex.liveclasses.domain.home.usecase.SetInviterDetailsUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * Each of the ten provider fields has its own generic type. Passing two of them in the wrong
   * order to the constructor or create() therefore fails to compile rather than wiring the wrong
   * dependency.
   */
  private final Provider<GetIsFCMRegisteredUseCase> isFcmRegisterUseCaseProvider;

  private final Provider<FetchInviterDetailsUseCase> fecthInviterDetailsUseCaseProvider;

  private final Provider<LogInviterDetailsUseCase> logInviterDetailsUseCaseProvider;

  private final Provider<SetInviterDetailsUseCase> setInviterDetailsUsecaseProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public HomeActivityViewModel_Factory(
      Provider<GetIsFCMRegisteredUseCase> isFcmRegisterUseCaseProvider,
      Provider<FetchInviterDetailsUseCase> fecthInviterDetailsUseCaseProvider,
      Provider<LogInviterDetailsUseCase> logInviterDetailsUseCaseProvider,
      Provider<SetInviterDetailsUseCase> setInviterDetailsUsecaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.isFcmRegisterUseCaseProvider = isFcmRegisterUseCaseProvider;
    this.fecthInviterDetailsUseCaseProvider = fecthInviterDetailsUseCaseProvider;
    this.logInviterDetailsUseCaseProvider = logInviterDetailsUseCaseProvider;
    this.setInviterDetailsUsecaseProvider = setInviterDetailsUsecaseProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.fetchUserProfileDataUseCaseProvider = fetchUserProfileDataUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    HomeActivityViewModel instance = newInstance(isFcmRegisterUseCaseProvider.get(), fecthInviterDetailsUseCaseProvider.get(), logInviterDetailsUseCaseProvider.get(), setInviterDetailsUsecaseProvider.get(), getDeviceIdUseCaseProvider.get(), gsonProvider.get(), fetchUserProfileDataUseCaseProvider.get());
    // The three base setters run in the same order as in HomeActivityViewModel_MembersInjector, so
    // both paths leave the instance with the same base wiring.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the providers unresolved, so the
   * dependencies are only created when get() is called.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<GetIsFCMRegisteredUseCase> isFcmRegisterUseCaseProvider,
      Provider<FetchInviterDetailsUseCase> fecthInviterDetailsUseCaseProvider,
      Provider<LogInviterDetailsUseCase> logInviterDetailsUseCaseProvider,
      Provider<SetInviterDetailsUseCase> setInviterDetailsUsecaseProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new HomeActivityViewModel_Factory(isFcmRegisterUseCaseProvider, fecthInviterDetailsUseCaseProvider, logInviterDetailsUseCaseProvider, setInviterDetailsUsecaseProvider, getDeviceIdUseCaseProvider, gsonProvider, fetchUserProfileDataUseCaseProvider, schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  /**
   * Passes its seven arguments straight to the HomeActivityViewModel constructor in the same
   * order. The returned object still lacks the schedulers, login events and logged-in use case,
   * which get() adds afterwards.
   */
  public static HomeActivityViewModel newInstance(GetIsFCMRegisteredUseCase isFcmRegisterUseCase,
      FetchInviterDetailsUseCase fetchInviterDetailsUseCase, LogInviterDetailsUseCase logInviterDetailsUseCase,
      SetInviterDetailsUseCase setInviterDetailsUseCase, GetDeviceIdUseCase getDeviceIdUseCase, Gson gson,
      FetchUserProfileApiDataUseCase fetchUserProfileDataUseCase) {
    return new HomeActivityViewModel(isFcmRegisterUseCase, fetchInviterDetailsUseCase, logInviterDetailsUseCase, setInviterDetailsUseCase, getDeviceIdUseCase, gson, fetchUserProfileDataUseCase);
  }
}
