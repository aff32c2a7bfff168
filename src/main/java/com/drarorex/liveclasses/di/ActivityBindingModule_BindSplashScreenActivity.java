/*
 * Registers SplashScreenActivity for dagger.android injection by putting its subcomponent factory
 * into the class-keyed injector map.
 */
package com.drarorex.liveclasses.di;

import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped;
import com.drarorex.liveclasses.splash.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a module for providing SplashScreenActivity subcomponent.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashScreenActivity {

  private ActivityBindingModule_BindSplashScreenActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory factory);

  /**
   * No modules are listed, so the splash activity receives only what the parent component and
   * inject-annotated constructors can supply; ActivityScoped lets such scoped types be created
   * once per subcomponent.
   */
  @Subcomponent
  @ActivityScoped
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {
    }

  }

}
