/*
 * Registers the injector for EditProfileFragment: the binding below adds its subcomponent factory
 * to the class-keyed map of injector factories, so a dispatching injector can build a subcomponent
 * and inject each EditProfileFragment instance.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.profile.ui.EditProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.class
)
public abstract class ContainerActivityModule_BindEditProfileFragment {
  private ContainerActivityModule_BindEditProfileFragment() {}

  /**
   * A second entry with the same class key in the same map would be rejected as a duplicate
   * binding.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileFragmentSubcomponent.Factory builder);

  /**
   * Uses FragmentScoped, unlike the nested-fragment scope used by the change-password and profile
   * subcomponents.
   */
  @Subcomponent
  @FragmentScoped
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
