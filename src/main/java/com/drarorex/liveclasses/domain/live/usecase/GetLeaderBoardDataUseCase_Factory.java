/*
 * Supplies GetLeaderBoardDataUseCase instances to Dagger by pulling a SocketRepo from an injected
 * provider and passing it to the constructor.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaderBoardDataUseCase_Factory implements Factory<GetLeaderBoardDataUseCase> {
  /**
   * Kept as a provider so the SocketRepo lookup waits until get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public GetLeaderBoardDataUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public GetLeaderBoardDataUseCase get() {
    // Each call returns a freshly built use case; sharing of the repo depends on the provider.
    return newInstance(socketRepoProvider.get());
  }

  public static GetLeaderBoardDataUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new GetLeaderBoardDataUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static GetLeaderBoardDataUseCase newInstance(SocketRepo socketRepo) {
    return new GetLeaderBoardDataUseCase(socketRepo);
  }
}
