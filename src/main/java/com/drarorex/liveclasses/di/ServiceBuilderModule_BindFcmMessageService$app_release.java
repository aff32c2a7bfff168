/*
 * Registers FcmMessageReceiver for dagger.android injection: the receiver's class keys an entry
 * that maps to this subcomponent factory, which builds a fresh subcomponent each time an instance
 * is injected.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.fcm.FcmMessageReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing FcmMessageReceiver subcomponent.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent.class)
public abstract class ServiceBuilderModule_BindFcmMessageService$app_release {

  private ServiceBuilderModule_BindFcmMessageService$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FcmMessageReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FcmMessageReceiverSubcomponent.Factory factory);

  /**
   * Unlike the activity subcomponents, this one has no scope and no modules, so it cannot hold
   * scoped bindings and all dependencies come from the parent.
   */
  @Subcomponent
  public interface FcmMessageReceiverSubcomponent extends AndroidInjector<FcmMessageReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FcmMessageReceiver> {
    }

  }

}
