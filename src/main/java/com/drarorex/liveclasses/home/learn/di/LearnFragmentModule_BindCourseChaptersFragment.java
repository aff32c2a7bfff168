/*
 * Registers CourseChaptersFragment with dagger.android's class-keyed injector map. The value
 * stored under CourseChaptersFragment.class is the nested subcomponent's Factory, so every
 * injection request for that fragment goes through this factory to a subcomponent of its own.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.learn.ui.CourseChaptersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.class)
public abstract class LearnFragmentModule_BindCourseChaptersFragment {
  private LearnFragmentModule_BindCourseChaptersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CourseChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CourseChaptersFragmentSubcomponent.Factory builder);

  /**
   * Uses NestedFragmentScoped and adds no modules; all dependencies come from the enclosing graph.
   */
  @NestedFragmentScoped
  @Subcomponent
  public interface CourseChaptersFragmentSubcomponent extends
      AndroidInjector<CourseChaptersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseChaptersFragment> {}
  }
}
