/*
 * Makes a UserFragment injectable through dagger.android. A subcomponent carrying
 * UserProfileModule is registered by its Factory in the class-keyed injector map. The key is
 * UserFragment.class, not the profile name the module uses.
 */
package com.drarorex.liveclasses.home.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.profile.di.UserProfileModule;
import com.drarorex.liveclasses.home.profile.ui.UserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent.class)
public abstract class HomeActivityModule_BindUserProfileFragment {
  private HomeActivityModule_BindUserProfileFragment() {}

  /**
   * The Factory is the map value, so each injection can build a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(UserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent(modules = UserProfileModule.class)
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFragment> {}
  }
}
