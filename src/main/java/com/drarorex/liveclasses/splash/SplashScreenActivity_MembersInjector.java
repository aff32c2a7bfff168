/*
 * Sets the injectable fields of a SplashScreenActivity: the android injector declared for
 * DaggerAppCompatActivity, the view-model factory declared for BaseActivity, and the activity's
 * own CacheService. Each value comes from its stored Provider when injectMembers runs, with
 * superclass fields set before the subclass field.
 */
package com.drarorex.liveclasses.splash;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CacheService> cacheServiceProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CacheService> cacheServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * Only wraps the three providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CacheService> cacheServiceProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, cacheServiceProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Inherited fields are assigned through their declaring classes' static injectors, so only
    // cacheService is assigned in this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCacheService(instance, cacheServiceProvider.get());
  }

  /**
   * The field must not be private in SplashScreenActivity for this assignment to compile; a null
   * argument is stored unchanged.
   */
  public static void injectCacheService(SplashScreenActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }
}
