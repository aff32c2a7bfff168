/*
 * Builds SetInviterDetailsUseCase objects for Dagger, giving each a CacheRepo that an injected
 * Provider yields only at the moment an instance is requested, not when the factory is
 * constructed.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetInviterDetailsUseCase_Factory implements Factory<SetInviterDetailsUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public SetInviterDetailsUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  /**
   * Queries the provider on every call and constructs a new use case each time; any sharing of the
   * CacheRepo comes from the provider.
   */
  @Override
  public SetInviterDetailsUseCase get() {
    return newInstance(cacheRepoProvider.get());
  }

  public static SetInviterDetailsUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SetInviterDetailsUseCase_Factory(cacheRepoProvider);
  }

  public static SetInviterDetailsUseCase newInstance(CacheRepo cacheRepo) {
    return new SetInviterDetailsUseCase(cacheRepo);
  }
}
