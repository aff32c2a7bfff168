/*
 * Registers ExoMediaPlayerFragment with dagger-android: the abstract @Binds method adds the
 * fragment's subcomponent factory to a map keyed by class, which DispatchingAndroidInjector
 * consults when the fragment is injected.
 */
package com.drarorex.liveclasses.media;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent.class
)
public abstract class ExoPlayerModule_BindExoPlayerFragment$app_release {
  private ExoPlayerModule_BindExoPlayerFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExoMediaPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoMediaPlayerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ExoMediaPlayerFragmentSubcomponent extends AndroidInjector<ExoMediaPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExoMediaPlayerFragment> {}
  }
}
