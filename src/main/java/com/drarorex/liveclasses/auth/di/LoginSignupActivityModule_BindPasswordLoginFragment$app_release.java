/*
 * Lets dagger.android inject PasswordLoginFragment: the map binding registers this subcomponent's
 * factory under the fragment's class, so an injection request for that fragment is routed to a new
 * subcomponent scoped to it.
 */
package com.drarorex.liveclasses.auth.di;

import com.drarorex.liveclasses.auth.login.ui.PasswordLoginFragment;
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent.class
)
public abstract class LoginSignupActivityModule_BindPasswordLoginFragment$app_release {
  private LoginSignupActivityModule_BindPasswordLoginFragment$app_release() {}

  /**
   * The key must be the concrete PasswordLoginFragment class; an injection request from any other
   * class finds no factory under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordLoginFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordLoginFragment> {}
  }
}
