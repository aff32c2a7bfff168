/*
 * Builds FetchSubjectChaptersUseCase objects for Dagger, giving each a SocketRepo obtained from an
 * injected Provider at the moment an instance is requested rather than at factory construction.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSubjectChaptersUseCase_Factory
    implements Factory<FetchSubjectChaptersUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchSubjectChaptersUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Every call queries the provider and constructs a new use case, so this factory caches no
   * instance of its own.
   */
  @Override
  public FetchSubjectChaptersUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchSubjectChaptersUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchSubjectChaptersUseCase_Factory(socketRepoProvider);
  }

  public static FetchSubjectChaptersUseCase newInstance(SocketRepo socketRepo) {
    return new FetchSubjectChaptersUseCase(socketRepo);
  }
}
