/*
 * Builds GetSocketStateUseCase objects for Dagger: the graph hands create a SocketRepo provider,
 * and each get call pulls a repo from it and wraps it in a fresh use case.
 */
package com.drarorex.liveclasses.domain.socketio.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSocketStateUseCase_Factory implements Factory<GetSocketStateUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public GetSocketStateUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public GetSocketStateUseCase get() {
    // The provider is asked on every call, so whether two use cases share a repo depends on how
    // SocketRepo is bound.
    return new GetSocketStateUseCase(socketRepoProvider.get());
  }

  public static GetSocketStateUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new GetSocketStateUseCase_Factory(socketRepoProvider);
  }

  public static GetSocketStateUseCase newInstance(SocketRepo socketRepo) {
    return new GetSocketStateUseCase(socketRepo);
  }
}
