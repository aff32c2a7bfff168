/*
 * Lets dagger.android inject ResetPasswordFragment by registering this subcomponent's factory in
 * the class-keyed injector map, with FragmentScoped bindings living per subcomponent.
 */
package com.drarorex.liveclasses.auth.di;

import com.drarorex.liveclasses.auth.login.ui.ResetPasswordFragment;
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent.class
)
public abstract class LoginSignupActivityModule_BindResetPasswordFragment$app_release {
  private LoginSignupActivityModule_BindResetPasswordFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    /**
     * The factory takes the ResetPasswordFragment to inject and returns an injector backed by a
     * new subcomponent; one is made for each injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
