/*
 * Builds AppLifecycleHandler instances for Dagger. Each get call pulls one
 * AppSocketLifeCycleManager from the held provider and passes it to the constructor. create wraps
 * a provider in a factory, and newInstance lets callers supply the manager directly.
 */
package com.drarorex.liveclasses.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLifecycleHandler_Factory implements Factory<AppLifecycleHandler> {
  private final Provider<AppSocketLifeCycleManager> appSocketLifeCycleManagerProvider;

  public AppLifecycleHandler_Factory(
      Provider<AppSocketLifeCycleManager> appSocketLifeCycleManagerProvider) {
    this.appSocketLifeCycleManagerProvider = appSocketLifeCycleManagerProvider;
  }

  @Override
  public AppLifecycleHandler get() {
    // The provider is asked on every call, so whether several handlers share one manager depends
    // on how that provider is scoped.
    return newInstance(appSocketLifeCycleManagerProvider.get());
  }

  public static AppLifecycleHandler_Factory create(
      Provider<AppSocketLifeCycleManager> appSocketLifeCycleManagerProvider) {
    return new AppLifecycleHandler_Factory(appSocketLifeCycleManagerProvider);
  }

  public static AppLifecycleHandler newInstance(
      AppSocketLifeCycleManager appSocketLifeCycleManager) {
    return new AppLifecycleHandler(appSocketLifeCycleManager);
  }
}
