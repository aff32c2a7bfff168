/*
 * Injects a ContainerActivity's two dependencies after the platform has created it. The first is
 * the dispatching injector that DaggerAppCompatActivity offers to its fragments for finding their
 * own injectors. The second is the view-model factory held by the base activity.
 */
package com.drarorex.liveclasses.home.profile;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only two providers, so one injector can serve every ContainerActivity instance.
 */
public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContainerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ContainerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the android injector before the view-model factory, both from fresh Provider calls; it
   * neither creates the activity nor checks either value for null.
   */
  @Override
  public void injectMembers(ContainerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
