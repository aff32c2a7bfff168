/*
 * Creates LoginSignUpViewModel in two stages: the constructor receives only the use-case bundle,
 * and four more dependencies are then written into fields. Three of those fields are set through
 * BaseViewModel's injector, and gson is set through LoginSignUpViewModel's own injector.
 * newInstance performs only the constructor stage.
 */
package com.drarorex.liveclasses.auth;

import com.google.gson.Gson;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.providers.LoginSignUpBaseVMUseCaseProvider;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class LoginSignUpViewModel_Factory implements Factory<LoginSignUpViewModel> {
  private final Provider<LoginSignUpBaseVMUseCaseProvider> useCasesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public LoginSignUpViewModel_Factory(Provider<LoginSignUpBaseVMUseCaseProvider> useCasesProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider, Provider<Gson> gsonProvider) {
    this.useCasesProvider = useCasesProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoginSignUpViewModel get() {
    // Field injection happens only after the constructor returns, so code running inside the
    // constructor cannot see the injected schedulers, login events, logged-in use case or gson.
    LoginSignUpViewModel instance = new LoginSignUpViewModel(useCasesProvider.get());
    // Base-class fields are set before the subclass field, the same order that
    // LoginSignUpViewModel_MembersInjector.injectMembers uses.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    LoginSignUpViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static LoginSignUpViewModel_Factory create(
      Provider<LoginSignUpBaseVMUseCaseProvider> useCasesProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider, Provider<Gson> gsonProvider) {
    return new LoginSignUpViewModel_Factory(useCasesProvider, schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, gsonProvider);
  }

  /**
   * Returns an object holding only the constructor dependency; the field-injected members stay
   * unset unless the caller fills them, for example through the MembersInjector.
   */
  public static LoginSignUpViewModel newInstance(
      LoginSignUpBaseVMUseCaseProvider useCasesProvider) {
    return new LoginSignUpViewModel(useCasesProvider);
  }
}
