/*
 * Fills the injectable fields of an already constructed ContainerViewModel. injectMembers reads
 * one value from each of five providers and writes it into the instance, three through
 * BaseViewModel_MembersInjector and two through the static helpers at the end of the class.
 * ContainerViewModel_Factory calls those same static helpers, so both paths set the same fields in
 * the same order. Construction is not touched here; only field assignment happens.
 */
package com.drarorex.liveclasses.home.profile.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.ChangePasswordUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class ContainerViewModel_MembersInjector implements MembersInjector<ContainerViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ContainerViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ContainerViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ContainerViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, sendFeedbackUseCaseProvider, changePasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ContainerViewModel instance) {
    // Base view model fields go first, then the container's own. Calling injectMembers again on
    // the same instance overwrites all five fields with fresh provider values.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    injectSendFeedbackUseCase(instance, sendFeedbackUseCaseProvider.get());
    injectChangePasswordUseCase(instance, changePasswordUseCaseProvider.get());
  }

  /**
   * Assigns straight to the field from another class in the same package, so making that field
   * private or renaming it breaks this method and the factory that calls it.
   */
  public static void injectSendFeedbackUseCase(ContainerViewModel instance,
      SendFeedbackUseCase sendFeedbackUseCase) {
    instance.sendFeedbackUseCase = sendFeedbackUseCase;
  }

  /**
   * Same direct field assignment as above; the argument is stored exactly as given, without any
   * check.
   */
  public static void injectChangePasswordUseCase(ContainerViewModel instance,
      ChangePasswordUseCase changePasswordUseCase) {
    instance.changePasswordUseCase = changePasswordUseCase;
  }
}
