/*
 * Fills a DaggerBaseFragment after construction. The Android injector is set through
 * DaggerFragment_MembersInjector from dagger.android, and the ViewModelProvider.Factory through
 * this class's own static helper. Each injectMembers call reads both providers once, in that
 * order.
 */
package com.drarorex.liveclasses.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerBaseFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<DaggerBaseFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DaggerBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<DaggerBaseFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DaggerBaseFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaggerBaseFragment<VM> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This helper is public and static so BaseSocketFragment_MembersInjector can set the factory on
   * socket fragments through this same field write. The field must stay visible within this
   * package.
   */
  public static <VM extends BaseViewModel> void injectViewModelFactory(
      DaggerBaseFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
