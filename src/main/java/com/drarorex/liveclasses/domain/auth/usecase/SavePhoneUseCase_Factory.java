/*
 * Builds SavePhoneUseCase instances for Dagger, giving each the CacheRepo returned by the stored
 * provider when requested.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePhoneUseCase_Factory implements Factory<SavePhoneUseCase> {
  /**
   * Held as a provider so repo resolution is deferred until get().
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SavePhoneUseCase_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SavePhoneUseCase get() {
    // Every call asks the provider again and creates a new use case.
    return newInstance(cacheRepoProvider.get());
  }

  public static SavePhoneUseCase_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SavePhoneUseCase_Factory(cacheRepoProvider);
  }

  /**
   * Lets callers with a CacheRepo build the use case directly.
   */
  public static SavePhoneUseCase newInstance(CacheRepo cacheRepo) {
    return new SavePhoneUseCase(cacheRepo);
  }
}
