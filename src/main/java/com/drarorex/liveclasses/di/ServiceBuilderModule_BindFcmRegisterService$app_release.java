/*
 * Lets FcmRegisterIntentService request injection: its class is the key for this subcomponent
 * factory in the injector map that dagger.android consults.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.fcm.FcmRegisterIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing FcmRegisterIntentService subcomponent.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent.class)
public abstract class ServiceBuilderModule_BindFcmRegisterService$app_release {

  private ServiceBuilderModule_BindFcmRegisterService$app_release() {}

  /**
   * The abstract method has no body; Dagger uses its parameter and return types to add the factory
   * under the ClassKey, and a duplicate key elsewhere would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FcmRegisterIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FcmRegisterIntentServiceSubcomponent.Factory factory);

  @Subcomponent
  public interface FcmRegisterIntentServiceSubcomponent extends AndroidInjector<FcmRegisterIntentService> {

    /**
     * Dagger supplies the implementation of this factory; its create method builds the
     * subcomponent from the service instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmRegisterIntentService> {
    }

  }

}
