/*
 * Builds FetchSubjectUpcomingLecturesUseCase objects for Dagger, each wired to a SocketRepo from
 * an injected Provider; the provider is kept at construction and queried only when an instance is
 * requested.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchSubjectUpcomingLecturesUseCase_Factory
    implements Factory<FetchSubjectUpcomingLecturesUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchSubjectUpcomingLecturesUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Queries the provider again on each call and constructs a new use case every time; whether the
   * SocketRepo is shared depends on the provider.
   */
  @Override
  public FetchSubjectUpcomingLecturesUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchSubjectUpcomingLecturesUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchSubjectUpcomingLecturesUseCase_Factory(socketRepoProvider);
  }

  public static FetchSubjectUpcomingLecturesUseCase newInstance(SocketRepo socketRepo) {
    return new FetchSubjectUpcomingLecturesUseCase(socketRepo);
  }
}
