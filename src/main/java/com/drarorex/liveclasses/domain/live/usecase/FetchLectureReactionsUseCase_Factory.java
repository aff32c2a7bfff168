/*
 * Supplies FetchLectureReactionsUseCase objects to Dagger, each built around a SocketRepo obtained
 * from the stored provider when requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLectureReactionsUseCase_Factory implements Factory<FetchLectureReactionsUseCase> {
  /**
   * Keeps the provider, not the repo, so the lookup is deferred until get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchLectureReactionsUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public FetchLectureReactionsUseCase get() {
    // Every call yields a distinct use case; no instance is kept by this factory.
    return newInstance(socketRepoProvider.get());
  }

  public static FetchLectureReactionsUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchLectureReactionsUseCase_Factory(socketRepoProvider);
  }

  /**
   * Skips the provider when a SocketRepo is already available.
   */
  public static FetchLectureReactionsUseCase newInstance(SocketRepo socketRepo) {
    return new FetchLectureReactionsUseCase(socketRepo);
  }
}
