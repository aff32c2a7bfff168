/*
 * Supplies GetOtpVerifiedUseCase objects that wrap a CacheRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOtpVerifiedUseCase_Factory implements Factory<GetOtpVerifiedUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public GetOtpVerifiedUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public GetOtpVerifiedUseCase get() {
    // Each call makes a new use case over the repo its provider returns at that moment; this class
    // keeps no instance, so sharing is left to the repo's scoping in the graph.
    return newInstance(cacheRepoProvider.get());
  }

  public static GetOtpVerifiedUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new GetOtpVerifiedUseCase_Factory(cacheRepoProvider);
  }

  public static GetOtpVerifiedUseCase newInstance(CacheRepo cacheRepo) {
    return new GetOtpVerifiedUseCase(cacheRepo);
  }
}
