/*
 * Fills a ProfileFragment's injected fields for Dagger. Each injectMembers call takes one value
 * from each of its three providers. It sets the Android injector, the ViewModel factory and the
 * profile navigation processor, in that order. The first two go through the base classes' own
 * injectors, so fields declared there are filled the same way as for other fragments. The third is
 * written straight to the fragment's profileNavEvents field, so that field must be visible to this
 * class.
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

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileNavEventsProvider = profileNavEventsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PublishProcessor<ProfileNavEvent>> profileNavEventsProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, profileNavEventsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This class only passes on what the provider's get returns. Whether the fragment shares one
    // processor with other screens depends on how the provider is bound.
    injectProfileNavEvents(instance, profileNavEventsProvider.get());
  }

  /**
   * Static, so other code can set the processor on a fragment without building this injector.
   */
  public static void injectProfileNavEvents(ProfileFragment instance,
      PublishProcessor<ProfileNavEvent> profileNavEvents) {
    instance.profileNavEvents = profileNavEvents;
  }
}
