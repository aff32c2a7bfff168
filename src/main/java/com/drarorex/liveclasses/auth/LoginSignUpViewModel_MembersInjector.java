/*
 * Sets the field-injected dependencies of a LoginSignUpViewModel that already exists. Four
 * providers are held: three for fields written through BaseViewModel's injector and one for gson.
 * injectMembers resolves each provider once per call and writes the fields in that order.
 * LoginSignUpViewModel_Factory reuses the static injectGson rather than an instance of this class.
 */
package com.drarorex.liveclasses.auth;

import com.google.gson.Gson;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class LoginSignUpViewModel_MembersInjector
    implements MembersInjector<LoginSignUpViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  public LoginSignUpViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider, Provider<Gson> gsonProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LoginSignUpViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider, Provider<Gson> gsonProvider) {
    return new LoginSignUpViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, gsonProvider);
  }

  /**
   * Leaves the constructor dependency alone, so it only suits objects that are already
   * constructed. Calling it twice replaces every field with freshly resolved values.
   */
  @Override
  public void injectMembers(LoginSignUpViewModel instance) {
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This is a plain field write, so gson must be visible from this package. A null argument is not
   * checked and is simply stored.
   */
  public static void injectGson(LoginSignUpViewModel instance, Gson gson) {
    instance.gson = gson;
  }
}
