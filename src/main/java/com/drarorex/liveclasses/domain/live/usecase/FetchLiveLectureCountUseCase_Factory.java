/*
 * Creates FetchLiveLectureCountUseCase instances for Dagger from a SocketRepo supplied by an
 * injected provider at the moment one is requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLiveLectureCountUseCase_Factory implements Factory<FetchLiveLectureCountUseCase> {
  /**
   * Held as a provider so the SocketRepo is resolved lazily inside get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchLiveLectureCountUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public FetchLiveLectureCountUseCase get() {
    // Asks the provider afresh and builds a separate use case on each call.
    return newInstance(socketRepoProvider.get());
  }

  public static FetchLiveLectureCountUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchLiveLectureCountUseCase_Factory(socketRepoProvider);
  }

  /**
   * Lets callers that own a SocketRepo construct the use case directly.
   */
  public static FetchLiveLectureCountUseCase newInstance(SocketRepo socketRepo) {
    return new FetchLiveLectureCountUseCase(socketRepo);
  }
}
