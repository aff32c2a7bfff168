/*
 * Builds FetchAllCoursesUseCase objects for Dagger, wiring each one to a SocketRepo taken from an
 * injected Provider at the moment an instance is requested.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAllCoursesUseCase_Factory implements Factory<FetchAllCoursesUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchAllCoursesUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Each call queries the provider again and constructs a new use case; whether the SocketRepo
   * behind it is shared depends on the provider.
   */
  @Override
  public FetchAllCoursesUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchAllCoursesUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchAllCoursesUseCase_Factory(socketRepoProvider);
  }

  public static FetchAllCoursesUseCase newInstance(SocketRepo socketRepo) {
    return new FetchAllCoursesUseCase(socketRepo);
  }
}
