/*
 * Registers how ContainerActivity gets injected: the binding method adds this subcomponent's
 * factory to a map keyed by the activity class, and dagger.android looks that factory up when the
 * activity asks to be injected, building a fresh subcomponent for it.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped;
import com.drarorex.liveclasses.home.profile.ContainerActivity;
import com.drarorex.liveclasses.home.profile.di.ContainerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing ContainerActivity subcomponent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindContainerActivity {

  private ActivityBindingModule_BindContainerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContainerActivitySubcomponent.Factory factory);

  /**
   * Scoped to the activity, so ActivityScoped bindings from ContainerActivityModule are shared
   * only within one subcomponent instance.
   */
  @Subcomponent(modules = {ContainerActivityModule.class})
  @ActivityScoped
  public interface ContainerActivitySubcomponent extends AndroidInjector<ContainerActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContainerActivity> {
    }

  }

}
