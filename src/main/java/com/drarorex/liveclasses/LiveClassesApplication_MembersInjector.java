/*
 * Fills the injectable fields of a LiveClassesApplication that already exists, since Android
 * creates the application object rather than the graph. injectMembers first sets the Android
 * injector through DaggerApplication's own injector and then sets the lifecycle handler. It
 * resolves each provider once per call.
 */
package com.drarorex.liveclasses;

import com.drarorex.liveclasses.base.AppLifecycleHandler;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveClassesApplication_MembersInjector
    implements MembersInjector<LiveClassesApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  public LiveClassesApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appLifecycleHandlerProvider = appLifecycleHandlerProvider;
  }

  public static MembersInjector<LiveClassesApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLifecycleHandler> appLifecycleHandlerProvider) {
    return new LiveClassesApplication_MembersInjector(
        androidInjectorProvider, appLifecycleHandlerProvider);
  }

  @Override
  public void injectMembers(LiveClassesApplication instance) {
    // This field belongs to the DaggerApplication superclass, so it is set through that class's
    // injector rather than written here.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
  }

  /**
   * This is a direct field write, so appLifecycleHandler must be visible from this package. The
   * method is static, so other code can set just this field without building an injector.
   */
  public static void injectAppLifecycleHandler(LiveClassesApplication instance,
      AppLifecycleHandler appLifecycleHandler) {
    instance.appLifecycleHandler = appLifecycleHandler;
  }
}
