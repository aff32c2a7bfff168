/*
 * Creates GetSharingInfoUseCase objects for Dagger from an ApiRepo supplied by the stored provider
 * at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSharingInfoUseCase_Factory implements Factory<GetSharingInfoUseCase> {
  /**
   * Stored unresolved so the repo is fetched only when get() runs.
   */
  private final Provider<ApiRepo> apiRepoProvider;

  public GetSharingInfoUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public GetSharingInfoUseCase get() {
    // Builds a fresh use case on every call rather than caching one.
    return newInstance(apiRepoProvider.get());
  }

  public static GetSharingInfoUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new GetSharingInfoUseCase_Factory(apiRepoProvider);
  }

  /**
   * Constructs the use case directly from a ready ApiRepo.
   */
  public static GetSharingInfoUseCase newInstance(ApiRepo apiRepo) {
    return new GetSharingInfoUseCase(apiRepo);
  }
}
