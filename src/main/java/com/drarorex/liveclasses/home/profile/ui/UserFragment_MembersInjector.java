/*
 * Fills a UserFragment's injected fields for Dagger. On each injectMembers call it takes one value
 * from each of its three providers. It sets the Android injector, then the ViewModel factory, then
 * the profile navigation processor. The first two are set through the base classes' injectors,
 * which own those fields. The processor is assigned directly to the fragment's profileNavEvents
 * field, so that field must be reachable from this class.
 */
package com.drarorex.liveclasses.home.profile.ui;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.DaggerBaseFragment_MembersInjector;
import com.drarorex.liveclasses.home.profile.ProfileNavEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider;

  public UserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileNavEventsProvider = profileNavEventsProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider) {
    return new UserFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, profileNavEventsProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This hands over whatever the provider's get returns. Whether this fragment and
    // ProfileFragment share one processor depends on how the provider is bound.
    injectProfileNavEvents(instance, profileNavEventsProvider.get());
  }

  /**
   * Static, so the processor can be set on a fragment without building this injector.
   */
  public static void injectProfileNavEvents(UserFragment instance,
      PublishProcessor<ProfileNavEvent> profileNavEvents) {
    instance.profileNavEvents = profileNavEvents;
  }
}
