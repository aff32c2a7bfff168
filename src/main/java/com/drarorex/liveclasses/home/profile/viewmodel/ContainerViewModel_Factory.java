/*
 * Builds ContainerViewModel objects for Dagger. get() calls the no-argument constructor through
 * newInstance(), then fills three fields declared for the base view model and two fields of the
 * container view model itself, taking one value from each stored provider. Base fields are set
 * before the subclass fields, in the same order as
 * ContainerViewModel_MembersInjector.injectMembers. Each get() call yields a new view model, and
 * nothing is cached in this factory.
 */
package com.drarorex.liveclasses.home.profile.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.ChangePasswordUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class ContainerViewModel_Factory implements Factory<ContainerViewModel> {
  /**
   * Providers are kept rather than resolved values, so each get() call asks them again. Whether a
   * provider hands back a new or a shared object is up to the provider, not this factory.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ContainerViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ContainerViewModel get() {
    // The constructor takes no arguments, so every dependency arrives by field assignment
    // afterwards. The instance is only partly set up until the last injection line has run.
    ContainerViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // Subclass fields are written through ContainerViewModel_MembersInjector's static helpers,
    // which assign directly to the fields, so those fields must stay visible within this package.
    ContainerViewModel_MembersInjector.injectSendFeedbackUseCase(instance, sendFeedbackUseCaseProvider.get());
    ContainerViewModel_MembersInjector.injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers without resolving any of them, equivalent to
   * calling the constructor.
   */
  public static ContainerViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ContainerViewModel_Factory(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, sendFeedbackUseCaseProvider, changePasswordUseCaseProvider);
  }

  /**
   * Returns a bare view model with none of the five fields injected. A caller using it directly
   * must inject them itself, for example through ContainerViewModel_MembersInjector.
   */
  public static ContainerViewModel newInstance() {
    return new ContainerViewModel();
  }
}
