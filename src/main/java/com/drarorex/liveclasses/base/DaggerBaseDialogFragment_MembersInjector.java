/*
 * Fills a DaggerBaseDialogFragment after construction with two values. The Android injector is set
 * through the dialog fragment injector from dagger.android, and the ViewModelProvider.Factory is
 * set by this class's own helper. Each injectMembers call asks both providers once, in that order.
 */
package com.drarorex.liveclasses.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerBaseDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<DaggerBaseDialogFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DaggerBaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<DaggerBaseDialogFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DaggerBaseDialogFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaggerBaseDialogFragment<VM> instance) {
    // The supertype injector used is DaggerAppCompatDialogFragment's, not DaggerFragment's, since
    // this base sits on the dialog fragment branch of dagger.android.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This helper is static and generic over VM so other injectors can reuse it. It writes the field
   * directly, so viewModelFactory must stay visible within this package.
   */
  public static <VM extends BaseViewModel> void injectViewModelFactory(
      DaggerBaseDialogFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
