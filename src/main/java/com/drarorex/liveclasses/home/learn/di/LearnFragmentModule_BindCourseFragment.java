/*
 * Registers CourseFragment for dagger.android injection. Its subcomponent's Factory is bound into
 * the injector map keyed by CourseFragment.class, and that map is where injection looks up how to
 * build the fragment's subcomponent.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.learn.ui.CourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.class)
public abstract class LearnFragmentModule_BindCourseFragment {
  private LearnFragmentModule_BindCourseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CourseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseFragmentSubcomponent.Factory builder);

  /**
   * Nested scope with no modules of its own; it inherits every binding it needs.
   */
  @NestedFragmentScoped
  @Subcomponent
  public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseFragment> {}
  }
}
