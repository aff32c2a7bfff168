/*
 * Fills the four injectable fields of a LoginViewModel that was built elsewhere, for example
 * through LoginViewModel_Factory.newInstance, which sets none of them. The constructor or create
 * only stores four providers. Each injectMembers call reads every provider once and hands the
 * values to the helpers of BaseViewModel and LoginSignUpViewModel, in the same order that
 * LoginViewModel_Factory.get uses. The use-case constructor argument is not touched here.
 */
package com.drarorex.liveclasses.auth.login.viewmodel;

import com.google.gson.Gson;
import com.drarorex.liveclasses.auth.LoginSignUpViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public LoginViewModel_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<Gson> gsonProvider) {
    return new LoginViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The three BaseViewModel fields go first, then the LoginSignUpViewModel field; a repeat call
    // on the same instance overwrites all four with fresh provider results.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // Gson is the only field set through the LoginSignUpViewModel helper and is filled last.
    LoginSignUpViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
  }
}
