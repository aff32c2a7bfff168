/*
 * Registers the injector for FeedbackFragment by adding its subcomponent factory to the
 * class-keyed map of injector factories; when a FeedbackFragment is injected, that factory creates
 * a FeedbackFragmentSubcomponent to fill the fragment's fields.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.profile.ui.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.class
)
public abstract class ContainerActivityModule_BindFeedbackFragment {
  private ContainerActivityModule_BindFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings inside this subcomponent are shared only within one feedback
   * fragment's subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
