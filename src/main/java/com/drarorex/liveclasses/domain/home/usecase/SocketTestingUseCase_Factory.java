/*
 * Builds SocketTestingUseCase objects for Dagger, wiring each to a SocketRepo obtained from an
 * injected Provider when the instance is requested rather than at factory construction.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketTestingUseCase_Factory implements Factory<SocketTestingUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SocketTestingUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Each call queries the provider again and constructs a new use case, so this factory holds no
   * cached instance.
   */
  @Override
  public SocketTestingUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static SocketTestingUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SocketTestingUseCase_Factory(socketRepoProvider);
  }

  public static SocketTestingUseCase newInstance(SocketRepo socketRepo) {
    return new SocketTestingUseCase(socketRepo);
  }
}
