/*
 * Builds FetchRecommendedLectureUseCase objects for Dagger, each receiving a SocketRepo that an
 * injected Provider supplies when the instance is requested rather than when this factory is
 * created.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRecommendedLectureUseCase_Factory
    implements Factory<FetchRecommendedLectureUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchRecommendedLectureUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * The provider is queried on every call and a new use case is constructed each time; sharing, if
   * any, comes from the provider.
   */
  @Override
  public FetchRecommendedLectureUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static FetchRecommendedLectureUseCase_Factory create(
      Provider<SocketRepo> socketRepoProvider) {
    return new FetchRecommendedLectureUseCase_Factory(socketRepoProvider);
  }

  public static FetchRecommendedLectureUseCase newInstance(SocketRepo socketRepo) {
    return new FetchRecommendedLectureUseCase(socketRepo);
  }
}
