/*
 * Builds FetchCourseChaptersUseCase objects for Dagger, each constructed around a SocketRepo that
 * an injected Provider supplies when the instance is requested rather than at factory creation.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCourseChaptersUseCase_Factory implements Factory<FetchCourseChaptersUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchCourseChaptersUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * The provider is queried on every call and a new use case is built each time; this factory
   * itself holds only the provider.
   */
  @Override
  public FetchCourseChaptersUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchCourseChaptersUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchCourseChaptersUseCase_Factory(socketRepoProvider);
  }

  public static FetchCourseChaptersUseCase newInstance(SocketRepo socketRepo) {
    return new FetchCourseChaptersUseCase(socketRepo);
  }
}
