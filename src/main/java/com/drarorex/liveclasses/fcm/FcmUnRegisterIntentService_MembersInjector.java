/*
 * Sets up FcmUnRegisterIntentService by writing four dependencies into its fields: the unregister
 * use case, the use case that saves the registered flag, the concrete device repo and the
 * scheduler source. create stores one provider per field. injectMembers reads each provider once
 * and passes the result to a static setter that assigns the field directly. It mirrors the
 * register injector but has no access-token dependency.
 */
package com.drarorex.liveclasses.fcm;

import com.drarorex.liveclasses.device.repo.DeviceRepoImpl;
import com.drarorex.liveclasses.domain.auth.usecase.SaveFCMRegisteredIUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.UnRegisterFcmTokenUsaCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmUnRegisterIntentService_MembersInjector implements MembersInjector<FcmUnRegisterIntentService> {
  /**
   * Supplies the use case that unregisters the FCM token; it fills fcmUnRegiistrationUseCase.
   */
  private final Provider<UnRegisterFcmTokenUsaCase> fcmUnRegiistrationUseCaseProvider;

  /**
   * Uses the same SaveFCMRegisteredIUseCase type as the register service, so both services write
   * that flag through one kind of use case.
   */
  private final Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider;

  private final Provider<DeviceRepoImpl> deviceRepoProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  public FcmUnRegisterIntentService_MembersInjector(
      Provider<UnRegisterFcmTokenUsaCase> fcmUnRegiistrationUseCaseProvider,
      Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider,
      Provider<DeviceRepoImpl> deviceRepoProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.fcmUnRegiistrationUseCaseProvider = fcmUnRegiistrationUseCaseProvider;
    this.saveFCMRegisteredIUseCaseProvider = saveFCMRegisteredIUseCaseProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so the graph sees only injectMembers.
   */
  public static MembersInjector<FcmUnRegisterIntentService> create(
      Provider<UnRegisterFcmTokenUsaCase> fcmUnRegiistrationUseCaseProvider,
      Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider,
      Provider<DeviceRepoImpl> deviceRepoProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new FcmUnRegisterIntentService_MembersInjector(fcmUnRegiistrationUseCaseProvider, saveFCMRegisteredIUseCaseProvider, deviceRepoProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FcmUnRegisterIntentService instance) {
    // Each provider is asked once per call, in this order; a throw leaves earlier fields set and
    // later ones untouched.
    injectFcmUnRegiistrationUseCase(instance, fcmUnRegiistrationUseCaseProvider.get());
    injectSaveFCMRegisteredIUseCase(instance, saveFCMRegisteredIUseCaseProvider.get());
    injectDeviceRepo(instance, deviceRepoProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectFcmUnRegiistrationUseCase(FcmUnRegisterIntentService instance,
      UnRegisterFcmTokenUsaCase fcmUnRegiistrationUseCase) {
    instance.fcmUnRegiistrationUseCase = fcmUnRegiistrationUseCase;
  }

  public static void injectSaveFCMRegisteredIUseCase(FcmUnRegisterIntentService instance,
      SaveFCMRegisteredIUseCase saveFCMRegisteredIUseCase) {
    instance.saveFCMRegisteredIUseCase = saveFCMRegisteredIUseCase;
  }

  /**
   * Assigns the field directly with no null check, so a null repo is stored as given.
   */
  public static void injectDeviceRepo(FcmUnRegisterIntentService instance,
      DeviceRepoImpl deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectSchedulerProvider(FcmUnRegisterIntentService instance,
      SchedulersProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
