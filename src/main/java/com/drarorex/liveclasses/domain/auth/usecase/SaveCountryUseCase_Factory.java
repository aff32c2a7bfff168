/*
 * Supplies SaveCountryUseCase instances to Dagger, wiring each to a CacheRepo taken from the
 * stored provider.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCountryUseCase_Factory implements Factory<SaveCountryUseCase> {
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveCountryUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveCountryUseCase get() {
    // Builds a fresh use case per call, asking the provider each time.
    return newInstance(cacheRepoProvider.get());
  }

  /**
   * Static factory method mirroring the constructor for provider-based setup.
   */
  public static SaveCountryUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveCountryUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Skips the provider when a CacheRepo is already available.
   */
  public static SaveCountryUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveCountryUseCase(cacheRepo);
  }
}
