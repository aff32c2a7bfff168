/*
 * Makes AllCoursesFragment injectable through dagger.android. The binding files its subcomponent
 * factory in the class-keyed map of injector factories under AllCoursesFragment.class, so
 * injecting such a fragment finds this factory and builds a subcomponent for it.
 */
package com.drarorex.liveclasses.home.learn.di;

import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped;
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.class)
public abstract class LearnFragmentModule_BindAllCourseFragment {
  private LearnFragmentModule_BindAllCourseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AllCoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllCoursesFragmentSubcomponent.Factory builder);

  /**
   * NestedFragmentScoped and without modules, so it relies on its parent graph's bindings.
   */
  @NestedFragmentScoped
  @Subcomponent
  public interface AllCoursesFragmentSubcomponent extends AndroidInjector<AllCoursesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllCoursesFragment> {}
  }
}
