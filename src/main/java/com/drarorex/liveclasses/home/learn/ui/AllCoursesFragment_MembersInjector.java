/*
 * Fills an AllCoursesFragment's injectable fields once its subcomponent is asked to inject it. The
 * five providers are captured at construction, and each is read once per injectMembers call, so
 * whether a value is fresh or shared is up to the provider, not this class. The fields inherited
 * from the dagger.android fragment base and from DaggerBaseFragment are set first, then the
 * fragment's own media player, navigation event processor and schedulers.
 */
package com.drarorex.liveclasses.home.learn.ui;

import androidx.lifecycle.ViewModelProvider;

import com.drarorex.liveclasses.base.DaggerBaseFragment_MembersInjector;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.media.MediaPlayer;
import com.drarorex.liveclasses.home.learn.LearnNavEvent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class AllCoursesFragment_MembersInjector implements MembersInjector<AllCoursesFragment> {
  /**
   * Kept as Providers rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AllCoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.learnNavEventsProvider = learnNavEventsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<AllCoursesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaPlayer> mediaPlayerProvider,
      Provider<PublishProcessor<LearnNavEvent>> learnNavEventsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AllCoursesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, mediaPlayerProvider, learnNavEventsProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(AllCoursesFragment instance) {
    // Superclass fields are assigned before the subclass's own, following the class hierarchy down
    // from the dagger.android fragment base.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMediaPlayer(instance, mediaPlayerProvider.get());
    injectLearnNavEvents(instance, learnNavEventsProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * These are direct field writes, so the fields must be non-private and visible from this
   * package. The static setters can also inject a single field on their own.
   */
  public static void injectMediaPlayer(AllCoursesFragment instance, MediaPlayer mediaPlayer) {
    instance.mediaPlayer = mediaPlayer;
  }

  public static void injectLearnNavEvents(AllCoursesFragment instance,
      PublishProcessor<LearnNavEvent> learnNavEvents) {
    instance.learnNavEvents = learnNavEvents;
  }

  public static void injectSchedulersProvider(AllCoursesFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
