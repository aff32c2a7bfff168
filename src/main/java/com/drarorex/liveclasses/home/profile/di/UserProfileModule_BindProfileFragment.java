package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.profile.ui.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds ProfileFragment's subcomponent factory to the class-keyed injector map. Without it,
 * injecting ProfileFragment fails at lookup.
 */
@dagger.Module(
  subcomponents = UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class UserProfileModule_BindProfileFragment {
  /**
   * Never instantiated; the module is read only through its annotations.
   */
  private UserProfileModule_BindProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Nested-fragment scope: scoped bindings live for one ProfileFragment injection.
   */
  @Subcomponent
  @NestedFragmentScoped
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
