/*
 * Fills the two injectable fields of an FcmMessageReceiver that Dagger did not construct itself.
 * create stores one provider per field, and injectMembers reads each provider once and writes the
 * value straight into the receiver. The static inject methods let other code set a single field
 * alone, and they need the fields to be reachable from this package because they assign them
 * directly.
 */
package com.drarorex.liveclasses.fcm;

import com.drarorex.liveclasses.base.AppLifecycleHandler;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessageReceiver_MembersInjector implements MembersInjector<FcmMessageReceiver> {
  private final Provider<IsLoggedInUseCase> isloggedInUseCaseProvider;

  private final Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  public FcmMessageReceiver_MembersInjector(
      Provider<IsLoggedInUseCase> isloggedInUseCaseProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider) {
    this.isloggedInUseCaseProvider = isloggedInUseCaseProvider;
    this.appLifecycleHandlerProvider = appLifecycleHandlerProvider;
  }

  public static MembersInjector<FcmMessageReceiver> create(
      Provider<IsLoggedInUseCase> isloggedInUseCaseProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider) {
    return new FcmMessageReceiver_MembersInjector(isloggedInUseCaseProvider, appLifecycleHandlerProvider);
  }

  @Override
  public void injectMembers(FcmMessageReceiver instance) {
    // Each provider is read once per injection; if the first get throws, neither field is set, and
    // if the second throws, only the login check is.
    injectIsloggedInUseCase(instance, isloggedInUseCaseProvider.get());
    injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
  }

  public static void injectIsloggedInUseCase(FcmMessageReceiver instance,
      IsLoggedInUseCase isloggedInUseCase) {
    instance.isloggedInUseCase = isloggedInUseCase;
  }

  /**
   * Overwrites any handler already set, so calling it twice leaves the last value.
   */
  public static void injectAppLifecycleHandler(FcmMessageReceiver instance,
      AppLifecycleHandler appLifecycleHandler) {
    instance.appLifecycleHandler = appLifecycleHandler;
  }
}
