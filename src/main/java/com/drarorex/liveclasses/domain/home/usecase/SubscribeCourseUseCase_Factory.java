/*
 * Builds SubscribeCourseUseCase objects for Dagger, passing each one a SocketRepo taken from an
 * injected Provider at the moment an instance is requested rather than when this factory is made.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeCourseUseCase_Factory implements Factory<SubscribeCourseUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SubscribeCourseUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * The provider is queried on every call and a new use case is constructed each time; this
   * factory caches nothing itself.
   */
  @Override
  public SubscribeCourseUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static SubscribeCourseUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SubscribeCourseUseCase_Factory(socketRepoProvider);
  }

  public static SubscribeCourseUseCase newInstance(SocketRepo socketRepo) {
    return new SubscribeCourseUseCase(socketRepo);
  }
}
