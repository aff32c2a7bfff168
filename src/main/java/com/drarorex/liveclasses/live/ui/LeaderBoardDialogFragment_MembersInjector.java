/*
 * Fills the dependency fields of a LeaderBoardDialogFragment that already exists. The injector
 * keeps two providers. On each injectMembers call it takes an Android injector and a view-model
 * factory from them and passes each to the static setter of one of the dialog's base classes. The
 * injector goes to the support-library dialog base and the factory goes to the project's own
 * dialog base.
 */
package com.drarorex.liveclasses.live.ui;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.DaggerBaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class LeaderBoardDialogFragment_MembersInjector implements MembersInjector<LeaderBoardDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LeaderBoardDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static shortcut for the constructor with no checks. A null provider is stored as given and
   * only fails, with a NullPointerException, when injectMembers calls get() on it.
   */
  public static MembersInjector<LeaderBoardDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LeaderBoardDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaderBoardDialogFragment instance) {
    // get() runs on every injection, and this object caches nothing between calls.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
