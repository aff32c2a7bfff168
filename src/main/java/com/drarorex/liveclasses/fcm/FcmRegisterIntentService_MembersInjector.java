/*
 * Sets up FcmRegisterIntentService by writing five dependencies into its fields, from the token
 * use cases to the device repo and the scheduler source. create captures one provider per field.
 * injectMembers then asks each provider once and hands the result to a static setter, and other
 * code can call any one setter alone. Until injectMembers runs, nothing here has set the fields,
 * so the service has to be injected before it uses them.
 */
package com.drarorex.liveclasses.fcm;

import com.drarorex.liveclasses.device.repo.DeviceRepoImpl;
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveFCMRegisteredIUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SendFCMTokenUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmRegisterIntentService_MembersInjector implements MembersInjector<FcmRegisterIntentService> {
  /**
   * Supplies the use case that sends the FCM token; the field it fills is fcmRegiistrationUseCase.
   */
  private final Provider<SendFCMTokenUseCase> fcmRegiistrationUseCaseProvider;

  private final Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider;

  /**
   * Typed to the concrete DeviceRepoImpl rather than an interface, so the service is bound to that
   * exact class.
   */
  private final Provider<DeviceRepoImpl> deviceRepoProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  /**
   * Supplies the access-token use case, the one dependency this injector has that the unregister
   * injector lacks.
   */
  private final Provider<GetAccessTokenUseCase> getAcessTokenUseCaseProvider;

  public FcmRegisterIntentService_MembersInjector(
      Provider<SendFCMTokenUseCase> fcmRegiistrationUseCaseProvider,
      Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider,
      Provider<DeviceRepoImpl> deviceRepoProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<GetAccessTokenUseCase> getAcessTokenUseCaseProvider) {
    this.fcmRegiistrationUseCaseProvider = fcmRegiistrationUseCaseProvider;
    this.saveFCMRegisteredIUseCaseProvider = saveFCMRegisteredIUseCaseProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.schedulerProvider = schedulerProvider;
    this.getAcessTokenUseCaseProvider = getAcessTokenUseCaseProvider;
  }

  /**
   * Gives the same object as the constructor but typed as MembersInjector, so callers depend only
   * on the injectMembers contract.
   */
  public static MembersInjector<FcmRegisterIntentService> create(
      Provider<SendFCMTokenUseCase> fcmRegiistrationUseCaseProvider,
      Provider<SaveFCMRegisteredIUseCase> saveFCMRegisteredIUseCaseProvider,
      Provider<DeviceRepoImpl> deviceRepoProvider,
      Provider<SchedulersProvider> schedulerProvider,
      Provider<GetAccessTokenUseCase> getAcessTokenUseCaseProvider) {
    return new FcmRegisterIntentService_MembersInjector(fcmRegiistrationUseCaseProvider, saveFCMRegisteredIUseCaseProvider, deviceRepoProvider, schedulerProvider, getAcessTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(FcmRegisterIntentService instance) {
    // The five fields are filled in this order; if a provider throws partway, the fields before it
    // stay set and the ones after it keep whatever they held.
    injectFcmRegiistrationUseCase(instance, fcmRegiistrationUseCaseProvider.get());
    injectSaveFCMRegisteredIUseCase(instance, saveFCMRegisteredIUseCaseProvider.get());
    injectDeviceRepo(instance, deviceRepoProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectGetAcessTokenUseCase(instance, getAcessTokenUseCaseProvider.get());
  }

  public static void injectFcmRegiistrationUseCase(FcmRegisterIntentService instance,
      SendFCMTokenUseCase fcmRegiistrationUseCase) {
    instance.fcmRegiistrationUseCase = fcmRegiistrationUseCase;
  }

  public static void injectSaveFCMRegisteredIUseCase(FcmRegisterIntentService instance,
      SaveFCMRegisteredIUseCase saveFCMRegisteredIUseCase) {
    instance.saveFCMRegisteredIUseCase = saveFCMRegisteredIUseCase;
  }

  /**
   * Plain assignment, so a second call replaces the repo without any check.
   */
  public static void injectDeviceRepo(FcmRegisterIntentService instance, DeviceRepoImpl deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  public static void injectSchedulerProvider(FcmRegisterIntentService instance,
      SchedulersProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectGetAcessTokenUseCase(FcmRegisterIntentService instance,
      GetAccessTokenUseCase getAcessTokenUseCase) {
    instance.getAcessTokenUseCase = getAcessTokenUseCase;
  }
}
