/*
 * Lets dagger.android inject SignUpFragment: the map binding files this subcomponent's factory
 * under the fragment's class, and each injection of that fragment builds its own FragmentScoped
 * subcomponent.
 */
package com.drarorex.liveclasses.auth.di;

import com.drarorex.liveclasses.auth.login.ui.SignUpFragment;
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent.class
)
public abstract class LoginSignupActivityModule_BindSignUpFragment$app_release {
  private LoginSignupActivityModule_BindSignUpFragment$app_release() {}

  /**
   * Only one factory may be bound under SignUpFragment's class key; a second binding with the same
   * key is rejected when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
