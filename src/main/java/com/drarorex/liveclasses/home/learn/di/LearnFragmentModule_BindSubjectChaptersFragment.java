/*
 * Lets dagger.android inject a SubjectChaptersFragment. The binding stores this subcomponent's
 * Factory in the injector map under SubjectChaptersFragment.class, so injecting that fragment
 * resolves to this factory and a new subcomponent built for it.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.class)
public abstract class LearnFragmentModule_BindSubjectChaptersFragment {
  private LearnFragmentModule_BindSubjectChaptersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubjectChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubjectChaptersFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScoped and module-free, so it can only draw on bindings from its parent.
   */
  @NestedFragmentScoped
  @Subcomponent
  public interface SubjectChaptersFragmentSubcomponent extends
      AndroidInjector<SubjectChaptersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubjectChaptersFragment> {}
  }
}
