/*
 * Builds SocketConnectUseCase objects for Dagger: create keeps a SocketRepo provider, get turns
 * one repo into a new use case, and newInstance does the same from a repo the caller already
 * holds.
 */
package com.drarorex.liveclasses.domain.socketio.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketConnectUseCase_Factory implements Factory<SocketConnectUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SocketConnectUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public SocketConnectUseCase get() {
    // A new use case comes back on each call, and the repo comes from however SocketRepo is bound.
    return new SocketConnectUseCase(socketRepoProvider.get());
  }

  public static SocketConnectUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SocketConnectUseCase_Factory(socketRepoProvider);
  }

  public static SocketConnectUseCase newInstance(SocketRepo socketRepo) {
    return new SocketConnectUseCase(socketRepo);
  }
}
