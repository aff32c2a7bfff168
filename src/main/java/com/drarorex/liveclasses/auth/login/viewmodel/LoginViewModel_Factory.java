/*
 * Builds ready-to-use LoginViewModel instances from five providers. One provider feeds the
 * constructor; the other four feed fields declared higher in the view-model hierarchy, set through
 * the helpers of BaseViewModel and LoginSignUpViewModel. The constructor or create only stores the
 * providers, and every get() call builds a new view model and reads each provider once.
 * newInstance stands apart: it uses just the constructor argument and sets none of the four
 * fields.
 */
package com.drarorex.liveclasses.auth.login.viewmodel;

import com.google.gson.Gson;
import com.drarorex.liveclasses.auth.LoginSignUpViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.providers.LoginAcitivityVMUseCaseProvider;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginAcitivityVMUseCaseProvider> useCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public LoginViewModel_Factory(
      Provider<LoginAcitivityVMUseCaseProvider> useCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.useCaseProvider = useCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each get() yields a distinct object, so any sharing of one view model across screens has to
   * come from the caller, not from here.
   */
  @Override
  public LoginViewModel get() {
    // The use-case provider is read first because the view model cannot exist without it; the four
    // fields below are filled only after construction.
    LoginViewModel instance = new LoginViewModel(useCaseProvider.get());
    // The BaseViewModel fields (schedulers, login events, logged-in use case) are filled before
    // the LoginSignUpViewModel Gson field, going from the higher class in the hierarchy down.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    LoginSignUpViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<LoginAcitivityVMUseCaseProvider> useCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new LoginViewModel_Factory(useCaseProvider, schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, gsonProvider);
  }

  /**
   * The object returned here has only its constructor argument; the schedulers, login events,
   * logged-in use case and Gson fields stay unset unless the caller then runs
   * LoginViewModel_MembersInjector on it.
   */
  public static LoginViewModel newInstance(LoginAcitivityVMUseCaseProvider useCaseProvider) {
    return new LoginViewModel(useCaseProvider);
  }
}
