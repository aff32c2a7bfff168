/*
 * Registers LeaderBoardDialogFragment with dagger-android by binding its subcomponent factory into
 * the class-keyed injector-factory map, so a DispatchingAndroidInjector can build that dialog's
 * subcomponent and inject it.
 */
package com.drarorex.liveclasses.media;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.live.ui.LeaderBoardDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent.class
)
public abstract class ExoPlayerModule_BindLeaderBoardDialogFragment$app_release {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated; Dagger
   * reads only its annotations and abstract bindings.
   */
  private ExoPlayerModule_BindLeaderBoardDialogFragment$app_release() {
  }

  /**
   * The map key is the dialog's class, so binding the same ClassKey in another module would be a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderBoardDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderBoardDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface LeaderBoardDialogFragmentSubcomponent extends AndroidInjector<LeaderBoardDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderBoardDialogFragment> {}
  }
}
