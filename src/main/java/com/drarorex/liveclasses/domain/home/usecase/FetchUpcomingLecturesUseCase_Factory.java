/*
 * Builds FetchUpcomingLecturesUseCase objects for Dagger, supplying each with a SocketRepo taken
 * from an injected Provider only when an instance is requested.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUpcomingLecturesUseCase_Factory
    implements Factory<FetchUpcomingLecturesUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchUpcomingLecturesUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Each call queries the provider and constructs a new use case, so two calls never return the
   * same object from this factory.
   */
  @Override
  public FetchUpcomingLecturesUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchUpcomingLecturesUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchUpcomingLecturesUseCase_Factory(socketRepoProvider);
  }

  public static FetchUpcomingLecturesUseCase newInstance(SocketRepo socketRepo) {
    return new FetchUpcomingLecturesUseCase(socketRepo);
  }
}
