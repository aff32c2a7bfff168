/*
 * Fills the six injectable fields of an existing ProfileFragmentViewModel: three declared for the
 * base view model and three for the profile view model. Each injectMembers call takes one value
 * from each provider. The three constructor dependencies (fetch use case, lazy mapper, access
 * token use case) are not handled here; they can only be supplied at construction, which
 * ProfileFragmentViewModel_Factory does. That factory shares the static setters at the end of this
 * class, so both paths write these fields identically.
 */
package com.drarorex.liveclasses.home.profile.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.LogoutUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class ProfileFragmentViewModel_MembersInjector implements MembersInjector<ProfileFragmentViewModel> {
  /**
   * Each provider field matches exactly one assignment in injectMembers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<LogoutUseCase> getLogoutUseCaseProvider;

  private final Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public ProfileFragmentViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<LogoutUseCase> getLogoutUseCaseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.getLogoutUseCaseProvider = getLogoutUseCaseProvider;
    this.cachedProfileUseCaseProvider = cachedProfileUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  public static MembersInjector<ProfileFragmentViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<LogoutUseCase> getLogoutUseCaseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new ProfileFragmentViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, getLogoutUseCaseProvider, cachedProfileUseCaseProvider, sendFeedbackUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileFragmentViewModel instance) {
    // Base fields come first, then the profile ones. Every call reads each provider again and
    // overwrites any value already in the field.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    injectGetLogoutUseCase(instance, getLogoutUseCaseProvider.get());
    injectCachedProfileUseCase(instance, cachedProfileUseCaseProvider.get());
    injectSendFeedbackUseCase(instance, sendFeedbackUseCaseProvider.get());
  }

  /**
   * Writes directly to the view model's field from this class, which works only while that field
   * stays visible within the package.
   */
  public static void injectGetLogoutUseCase(ProfileFragmentViewModel instance,
      LogoutUseCase getLogoutUseCase) {
    instance.getLogoutUseCase = getLogoutUseCase;
  }

  /**
   * The argument is stored as given with no check, so passing null leaves the view model without a
   * cached profile use case.
   */
  public static void injectCachedProfileUseCase(ProfileFragmentViewModel instance,
      UserCachedProfileUseCase cachedProfileUseCase) {
    instance.cachedProfileUseCase = cachedProfileUseCase;
  }

  /**
   * Has the same name as the setter in ContainerViewModel_MembersInjector, but this one targets
   * ProfileFragmentViewModel, so the two are not interchangeable.
   */
  public static void injectSendFeedbackUseCase(ProfileFragmentViewModel instance,
      SendFeedbackUseCase sendFeedbackUseCase) {
    instance.sendFeedbackUseCase = sendFeedbackUseCase;
  }
}
