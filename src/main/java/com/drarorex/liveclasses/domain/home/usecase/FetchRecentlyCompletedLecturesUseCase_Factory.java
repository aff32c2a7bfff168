/*
 * Builds FetchRecentlyCompletedLecturesUseCase objects for Dagger, wiring each to a SocketRepo
 * from an injected Provider; the provider is stored at construction and queried only once an
 * instance is actually requested.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecentlyCompletedLecturesUseCase_Factory
    implements Factory<FetchRecentlyCompletedLecturesUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchRecentlyCompletedLecturesUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Each call queries the provider and constructs a new use case; this factory keeps no instance
   * between calls.
   */
  @Override
  public FetchRecentlyCompletedLecturesUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchRecentlyCompletedLecturesUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchRecentlyCompletedLecturesUseCase_Factory(socketRepoProvider);
  }

  public static FetchRecentlyCompletedLecturesUseCase newInstance(SocketRepo socketRepo) {
    return new FetchRecentlyCompletedLecturesUseCase(socketRepo);
  }
}
