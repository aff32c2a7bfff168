/*
 * Supplies GetHomeCoachMarkConsumedUseCase objects that wrap a CacheRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeCoachMarkConsumedUseCase_Factory implements Factory<GetHomeCoachMarkConsumedUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetHomeCoachMarkConsumedUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetHomeCoachMarkConsumedUseCase get() {
    // A new use case is built on each call, and the repo is fetched from its provider just before.
    // Two calls give two use cases, which hold the same repo only if the repo binding is scoped.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetHomeCoachMarkConsumedUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetHomeCoachMarkConsumedUseCase_Factory(cacheRepoProvider);
  }

  public static GetHomeCoachMarkConsumedUseCase newInstance(CacheRepo cacheRepo) {
    return new GetHomeCoachMarkConsumedUseCase(cacheRepo);
  }
}
