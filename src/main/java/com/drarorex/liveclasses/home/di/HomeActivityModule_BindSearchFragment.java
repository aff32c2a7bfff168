/*
 * Lets dagger.android inject a SearchFragment. The subcomponent's factory is put into the
 * class-keyed injector map under SearchFragment.class. The subcomponent adds no modules, so
 * everything it injects must come from its parent graph.
 */
package com.drarorex.liveclasses.home.di;

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped;
import com.drarorex.liveclasses.home.search.ui.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent.class)
public abstract class HomeActivityModule_BindSearchFragment {
  private HomeActivityModule_BindSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped; scoped instances live as long as one subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
