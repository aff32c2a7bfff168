/*
 * Supplies SaveOtpSentStatusUseCase objects to Dagger by fetching a CacheRepo from an injected
 * provider and handing it to the constructor.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOtpSentStatusUseCase_Factory implements Factory<SaveOtpSentStatusUseCase> {
  /**
   * Provider is stored unresolved; the repo lookup happens in get().
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveOtpSentStatusUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveOtpSentStatusUseCase get() {
    // Constructs a separate use case every time instead of reusing one.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveOtpSentStatusUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveOtpSentStatusUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Builds the use case from a ready CacheRepo without going through the provider.
   */
  public static SaveOtpSentStatusUseCase newInstance(CacheRepo cacheRepo) {
    return new SaveOtpSentStatusUseCase(cacheRepo);
  }
}
