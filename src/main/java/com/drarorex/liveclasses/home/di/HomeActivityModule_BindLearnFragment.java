/*
 * Makes a LearnFragment injectable through dagger.android. The subcomponent below, built from
 * LearnFragmentModule, is bound by its Factory into the map of injector factories keyed by
 * fragment class. Injecting a LearnFragment looks up that factory and opens a new subcomponent for
 * the fragment.
 */
package com.drarorex.liveclasses.home.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule;
import com.drarorex.liveclasses.home.learn.ui.LearnFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent.class)
public abstract class HomeActivityModule_BindLearnFragment {
  private HomeActivityModule_BindLearnFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LearnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearnFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped, so scoped bindings are shared only within one LearnFragment's subcomponent.
   */
  @FragmentScoped
  @Subcomponent(modules = LearnFragmentModule.class)
  public interface LearnFragmentSubcomponent extends AndroidInjector<LearnFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearnFragment> {}
  }
}
