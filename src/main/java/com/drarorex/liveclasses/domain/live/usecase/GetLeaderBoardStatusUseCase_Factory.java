/*
 * Builds GetLeaderBoardStatusUseCase objects for Dagger, each wired to the SocketRepo the stored
 * provider returns when asked.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaderBoardStatusUseCase_Factory implements Factory<GetLeaderBoardStatusUseCase> {
  /**
   * Held unresolved so the repo is obtained only when an instance is requested.
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public GetLeaderBoardStatusUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public GetLeaderBoardStatusUseCase get() {
    // Creates a distinct use case on every call; none is cached here.
    return newInstance(socketRepoProvider.get());
  }

  public static GetLeaderBoardStatusUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new GetLeaderBoardStatusUseCase_Factory(socketRepoProvider);
  }

  /**
   * For callers that already hold a SocketRepo and need no provider.
   */
  public static GetLeaderBoardStatusUseCase newInstance(SocketRepo socketRepo) {
    return new GetLeaderBoardStatusUseCase(socketRepo);
  }
}
