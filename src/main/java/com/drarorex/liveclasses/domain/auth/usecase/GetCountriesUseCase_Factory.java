/*
 * Supplies GetCountriesUseCase objects built over an ApiRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesUseCase_Factory implements Factory<GetCountriesUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public GetCountriesUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    // A new use case is made on each call, with the repo fetched just before; only the repo's
    // binding decides whether that repo is shared.
    return newInstance(apiRepoProvider.get());
  }

  public static GetCountriesUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new GetCountriesUseCase_Factory(apiRepoProvider);
  }

  public static GetCountriesUseCase newInstance(ApiRepo apiRepo) {
    return new GetCountriesUseCase(apiRepo);
  }
}
