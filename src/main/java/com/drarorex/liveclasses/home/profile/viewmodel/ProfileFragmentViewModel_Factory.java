/*
 * Builds ProfileFragmentViewModel objects for Dagger in two stages. First, three dependencies go
 * through the constructor; then six more are written into fields after construction. The profile
 * mapper is passed as a Lazy wrapped by DoubleCheck, so it is resolved only when the view model
 * first asks for it. Base view model fields (schedulers, login event processor, logged-in use
 * case) are set before the profile fields (logout, cached profile and feedback use cases).
 * Arguments to newInstance must follow the constructor's order: fetch use case, lazy mapper,
 * access token use case.
 */
package com.drarorex.liveclasses.home.profile.viewmodel;

import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.LogoutUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase;
import com.drarorex.liveclasses.home.profile.mapper.UserProfileMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class ProfileFragmentViewModel_Factory implements Factory<ProfileFragmentViewModel> {
  /**
   * Only this provider and the next two feed the constructor. The remaining six feed field
   * injection in get().
   */
  private final Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider;

  /**
   * get() never calls this provider directly. It is handed to DoubleCheck.lazy instead, so no
   * mapper is requested while the view model is being built.
   */
  private final Provider<UserProfileMapper> userProfileMapperProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<LogoutUseCase> getLogoutUseCaseProvider;

  private final Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider;

  private final Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  public ProfileFragmentViewModel_Factory(
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<LogoutUseCase> getLogoutUseCaseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    this.fetchUserProfileDataUseCaseProvider = fetchUserProfileDataUseCaseProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.getLogoutUseCaseProvider = getLogoutUseCaseProvider;
    this.cachedProfileUseCaseProvider = cachedProfileUseCaseProvider;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
  }

  @Override
  public ProfileFragmentViewModel get() {
    // DoubleCheck.lazy makes a new Lazy for every view model built here. Each Lazy calls the
    // provider at most once, on its own first get(), and returns that same value afterwards.
    ProfileFragmentViewModel instance = newInstance(fetchUserProfileDataUseCaseProvider.get(), DoubleCheck.lazy(userProfileMapperProvider), getAccessTokenUseCaseProvider.get());
    // Field injection starts only after the constructor returns, so the constructor itself cannot
    // use any of these six dependencies.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // Reuses ProfileFragmentViewModel_MembersInjector's static setters, so this factory and
    // injectMembers write the same fields in the same way.
    ProfileFragmentViewModel_MembersInjector.injectGetLogoutUseCase(instance, getLogoutUseCaseProvider.get());
    ProfileFragmentViewModel_MembersInjector.injectCachedProfileUseCase(instance, cachedProfileUseCaseProvider.get());
    ProfileFragmentViewModel_MembersInjector.injectSendFeedbackUseCase(instance, sendFeedbackUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that keeps the nine providers in constructor order without resolving any of
   * them.
   */
  public static ProfileFragmentViewModel_Factory create(
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<UserProfileMapper> userProfileMapperProvider,
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<LogoutUseCase> getLogoutUseCaseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider) {
    return new ProfileFragmentViewModel_Factory(fetchUserProfileDataUseCaseProvider, userProfileMapperProvider, getAccessTokenUseCaseProvider, schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, getLogoutUseCaseProvider, cachedProfileUseCaseProvider, sendFeedbackUseCaseProvider);
  }

  /**
   * Runs only the constructor, leaving the six field dependencies unset. A caller using this
   * directly must inject them itself, for example with ProfileFragmentViewModel_MembersInjector.
   */
  public static ProfileFragmentViewModel newInstance(
      FetchUserProfileApiDataUseCase fetchUserProfileDataUseCase,
      Lazy<UserProfileMapper> userProfileMapper, GetAccessTokenUseCase getAccessTokenUseCase) {
    return new ProfileFragmentViewModel(fetchUserProfileDataUseCase, userProfileMapper, getAccessTokenUseCase);
  }
}
