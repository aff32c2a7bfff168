/*
 * Lets dagger.android inject OTPLoginFragment: the binding stores this subcomponent's factory in a
 * class-keyed map, and on each injection request for that fragment the matching factory builds a
 * subcomponent that fills its members.
 */
package com.drarorex.liveclasses.auth.di;

import com.drarorex.liveclasses.auth.login.ui.OTPLoginFragment;
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent.class
)
public abstract class LoginSignupActivityModule_BindOtpLoginFragment$app_release {
  /**
   * Never instantiated: the module has only an abstract binding, so Dagger needs no instance of
   * it.
   */
  private LoginSignupActivityModule_BindOtpLoginFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OTPLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OTPLoginFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface OTPLoginFragmentSubcomponent extends AndroidInjector<OTPLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OTPLoginFragment> {}
  }
}
