/*
 * Fills the dependency fields of a PlayerVideoChatActivity that already exists. injectMembers
 * takes an Android injector and a view-model factory from the two stored providers. It hands the
 * injector to the support activity base's setter and the factory to the project's base activity
 * setter. The constructor and create() only store the providers, so nothing is fetched until
 * injection.
 */
package com.drarorex.liveclasses.live.ui;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PlayerVideoChatActivity_MembersInjector implements MembersInjector<PlayerVideoChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlayerVideoChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Adds nothing to the constructor. A null provider is accepted here and fails only later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<PlayerVideoChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlayerVideoChatActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerVideoChatActivity instance) {
    // Each call asks both providers again, so injecting the same activity twice replaces both
    // fields with whatever the providers return that time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
