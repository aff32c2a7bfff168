/*
 * Maps FcmUnRegisterIntentService's class to a subcomponent factory so the service can be injected
 * through dagger.android; the subcomponent declares no scope and no modules.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.fcm.FcmUnRegisterIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing FcmUnRegisterIntentService subcomponent.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent.class)
public abstract class ServiceBuilderModule_BindFcmUnRegisterService$app_release {

  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * declares bindings.
   */
  private ServiceBuilderModule_BindFcmUnRegisterService$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FcmUnRegisterIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FcmUnRegisterIntentServiceSubcomponent.Factory factory);

  @Subcomponent
  public interface FcmUnRegisterIntentServiceSubcomponent extends AndroidInjector<FcmUnRegisterIntentService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmUnRegisterIntentService> {
    }

  }

}
