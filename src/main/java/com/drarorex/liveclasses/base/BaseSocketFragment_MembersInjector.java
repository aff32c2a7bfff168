/*
 * Fills a BaseSocketFragment after construction by reusing the injectors of its supertypes. The
 * Android injector goes through DaggerFragment_MembersInjector and the view model factory through
 * DaggerBaseFragment_MembersInjector, so this class declares no inject helpers of its own. The
 * type parameter VM only narrows the fragment type and plays no part in injection.
 */
package com.drarorex.liveclasses.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseSocketFragment_MembersInjector<VM extends BaseSocketViewModel> implements MembersInjector<BaseSocketFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseSocketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseSocketViewModel> MembersInjector<BaseSocketFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseSocketFragment_MembersInjector<VM>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseSocketFragment<VM> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The DaggerBaseFragment helper accepts a BaseSocketFragment, so the factory lands in the
    // viewModelFactory field that the parent class declares.
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
