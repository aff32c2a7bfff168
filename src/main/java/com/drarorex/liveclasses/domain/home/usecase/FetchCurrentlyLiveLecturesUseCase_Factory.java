/*
 * Builds FetchCurrentlyLiveLecturesUseCase objects for Dagger, giving each one a SocketRepo drawn
 * from an injected Provider only when an instance is requested, so the factory can exist before
 * the repository does.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCurrentlyLiveLecturesUseCase_Factory
    implements Factory<FetchCurrentlyLiveLecturesUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchCurrentlyLiveLecturesUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Queries the provider and constructs a new use case on every call; no instance is cached inside
   * this factory.
   */
  @Override
  public FetchCurrentlyLiveLecturesUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchCurrentlyLiveLecturesUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchCurrentlyLiveLecturesUseCase_Factory(socketRepoProvider);
  }

  public static FetchCurrentlyLiveLecturesUseCase newInstance(SocketRepo socketRepo) {
    return new FetchCurrentlyLiveLecturesUseCase(socketRepo);
  }
}
