/*
 * Builds SocketDisconnectUseCase objects for Dagger: the graph gives create a SocketRepo provider,
 * and get reads it once per call to wrap the repo in a new use case.
 */
package com.drarorex.liveclasses.domain.socketio.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketDisconnectUseCase_Factory implements Factory<SocketDisconnectUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SocketDisconnectUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public SocketDisconnectUseCase get() {
    return new SocketDisconnectUseCase(socketRepoProvider.get());
  }

  public static SocketDisconnectUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SocketDisconnectUseCase_Factory(socketRepoProvider);
  }

  /**
   * Skips the provider entirely, for callers that already have a SocketRepo in hand and want one
   * use case built from it.
   */
  public static SocketDisconnectUseCase newInstance(SocketRepo socketRepo) {
    return new SocketDisconnectUseCase(socketRepo);
  }
}
