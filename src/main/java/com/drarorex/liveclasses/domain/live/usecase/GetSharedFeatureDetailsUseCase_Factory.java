/*
 * Produces GetSharedFeatureDetailsUseCase instances for Dagger, each built around an ApiRepo
 * obtained from an injected provider when requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSharedFeatureDetailsUseCase_Factory implements Factory<GetSharedFeatureDetailsUseCase> {
  /**
   * Held as a provider so the ApiRepo lookup is deferred until get().
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public GetSharedFeatureDetailsUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public GetSharedFeatureDetailsUseCase get() {
    // Each call yields a distinct use case; any repo sharing comes from the provider.
    return newInstance(apiRepoProvider.get());
  }

  public static GetSharedFeatureDetailsUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new GetSharedFeatureDetailsUseCase_Factory(apiRepoProvider);
  }

  /**
   * Skips the provider when an ApiRepo is already available.
   */
  public static GetSharedFeatureDetailsUseCase newInstance(ApiRepo apiRepo) {
    return new GetSharedFeatureDetailsUseCase(apiRepo);
  }
}
