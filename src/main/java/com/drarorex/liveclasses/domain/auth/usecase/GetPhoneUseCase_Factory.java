/*
 * Creates a GetPhoneUseCase over a CacheRepo for the dependency graph.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneUseCase_Factory implements Factory<GetPhoneUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetPhoneUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetPhoneUseCase get() {
    // The repo is taken from its provider on each call, so every use case gets whatever instance
    // the CacheRepo binding supplies, shared or new.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetPhoneUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetPhoneUseCase_Factory(cacheRepoProvider);
  }

  public static GetPhoneUseCase newInstance(CacheRepo cacheRepo) {
    return new GetPhoneUseCase(cacheRepo);
  }
}
