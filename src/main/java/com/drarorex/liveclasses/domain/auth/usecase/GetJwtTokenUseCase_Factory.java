/*
 * Creates a GetJwtTokenUseCase around an ApiRepo for the dependency graph.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJwtTokenUseCase_Factory implements Factory<GetJwtTokenUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public GetJwtTokenUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public GetJwtTokenUseCase get() {
    // The repo is fetched from its provider on each call; a new use case results every time, and
    // the repo binding decides whether the repo itself is shared.
    return newInstance(apiRepoProvider.get());
  }

  public static GetJwtTokenUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new GetJwtTokenUseCase_Factory(apiRepoProvider);
  }

  public static GetJwtTokenUseCase newInstance(ApiRepo apiRepo) {
    return new GetJwtTokenUseCase(apiRepo);
  }
}
