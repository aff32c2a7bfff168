/*
 * Registers QuestionsDialogFragment with dagger-android by binding its subcomponent factory into
 * the class-keyed injector-factory map, which DispatchingAndroidInjector uses to inject that
 * dialog.
 */
package com.drarorex.liveclasses.media;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.live.ui.QuestionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent.class
)
public abstract class ExoPlayerModule_BindQuestionsDialogFragment$app_release {
  private ExoPlayerModule_BindQuestionsDialogFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(QuestionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface QuestionsDialogFragmentSubcomponent extends AndroidInjector<QuestionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionsDialogFragment> {}
  }
}
