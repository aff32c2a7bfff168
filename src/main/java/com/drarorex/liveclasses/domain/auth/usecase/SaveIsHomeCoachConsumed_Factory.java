/*
 * Produces SaveIsHomeCoachConsumed objects for Dagger, each built from the CacheRepo that an
 * injected provider returns on request.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.CacheRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveIsHomeCoachConsumed_Factory implements Factory<SaveIsHomeCoachConsumed> {
  /**
   * Kept unresolved so the repo is obtained only when get() is called.
   */
  private final Provider<CacheRepo> cacheRepoProvider;

  public SaveIsHomeCoachConsumed_Factory(Provider<CacheRepo> cacheRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
  }

  @Override
  public SaveIsHomeCoachConsumed get() {
    // Nothing is cached; each call constructs another SaveIsHomeCoachConsumed.
    return newInstance(cacheRepoProvider.get());
  }

  public static SaveIsHomeCoachConsumed_Factory create(Provider<CacheRepo> cacheRepoProvider) {
    return new SaveIsHomeCoachConsumed_Factory(cacheRepoProvider);
  }

  /**
   * Builds the object directly from a CacheRepo the caller already holds.
   */
  public static SaveIsHomeCoachConsumed newInstance(CacheRepo cacheRepo) {
    return new SaveIsHomeCoachConsumed(cacheRepo);
  }
}
