/*
 * Supplies GetSessionTackingUseCase objects to Dagger, passing each the SocketRepo that the stored
 * provider returns on request.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionTackingUseCase_Factory implements Factory<GetSessionTackingUseCase> {
  /**
   * Provider is kept unresolved; the repo is fetched inside get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public GetSessionTackingUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public GetSessionTackingUseCase get() {
    // Constructs a new use case per call, with no instance retained between calls.
    return newInstance(socketRepoProvider.get());
  }

  public static GetSessionTackingUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new GetSessionTackingUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct path for callers that already own a SocketRepo.
   */
  public static GetSessionTackingUseCase newInstance(SocketRepo socketRepo) {
    return new GetSessionTackingUseCase(socketRepo);
  }
}
