/*
 * Fills the injectable fields of an already created ExoMediaPlayerFragment. Each field has its own
 * stored Provider, and injectMembers calls get() on each one and assigns the result. The two
 * inherited members, the android injector from DaggerFragment and the view-model factory from
 * DaggerBaseFragment, are set through their declaring classes' injectors. The fragment's own media
 * player and scheduler fields are set after those, so superclass members are always filled first.
 */
package com.drarorex.liveclasses.media;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.DaggerBaseFragment_MembersInjector;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.media.MediaPlayer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExoMediaPlayerFragment_MembersInjector implements MembersInjector<ExoMediaPlayerFragment> {
  /**
   * Each member has one Provider; the constructor only stores it, and get() is called only inside
   * injectMembers, so nothing is resolved when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<SchedulersProvider> schedulerProvider;

  public ExoMediaPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ExoMediaPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<SchedulersProvider> schedulerProvider) {
    return new ExoMediaPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mediaPlayerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ExoMediaPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() call may return a fresh or a shared instance, depending on how that binding is
    // scoped.
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a MediaPlayer set the field without a
   * Provider; the assignment compiles only while the field is not private, and a null argument is
   * stored as is.
   */
  public static void injectMediaPlayer(ExoMediaPlayerFragment instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectSchedulerProvider(ExoMediaPlayerFragment instance,
      SchedulersProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
