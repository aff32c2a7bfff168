/*
 * Registers how a ChangePasswordFragment gets injected. The abstract binding puts this
 * subcomponent's factory into a map keyed by ChangePasswordFragment.class. A
 * DispatchingAndroidInjector looks up that map when such a fragment asks to be injected, and the
 * subcomponent then injects that one fragment.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.profile.ui.ChangePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class ContainerActivityModule_BindChangePasswordFragment {
  /**
   * Holds only declarations, so it is never instantiated.
   */
  private ContainerActivityModule_BindChangePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScoped ties any bindings carrying that scope to this subcomponent, so they live
   * only as long as the subcomponent built for one fragment.
   */
  @Subcomponent
  @NestedFragmentScoped
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
