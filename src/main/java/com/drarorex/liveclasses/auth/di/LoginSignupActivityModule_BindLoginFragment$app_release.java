/*
 * Lets dagger.android inject LoginFragment: the binding below files this subcomponent's factory in
 * a map under LoginFragment's class, and the injector looks up that key to build a subcomponent
 * for each fragment it injects.
 */
package com.drarorex.liveclasses.auth.di;

import com.drarorex.liveclasses.auth.login.ui.LoginFragment;
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent.class
)
public abstract class LoginSignupActivityModule_BindLoginFragment$app_release {
  private LoginSignupActivityModule_BindLoginFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * Carries FragmentScoped, so bindings with that scope are shared only within one fragment's
   * subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
