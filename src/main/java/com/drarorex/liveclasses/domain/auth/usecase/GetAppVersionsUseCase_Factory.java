/*
 * Creates GetAppVersionsUseCase objects backed by an ApiRepo.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppVersionsUseCase_Factory implements Factory<GetAppVersionsUseCase> {
  private final Provider<ApiRepo> appRepoProvider;

  public GetAppVersionsUseCase_Factory(Provider<ApiRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public GetAppVersionsUseCase get() {
    // Despite its name, appRepoProvider supplies an ApiRepo; it is read once per get() call, so
    // each new use case gets the repo the graph hands out at that moment.
    return newInstance(appRepoProvider.get());
  }

  public static GetAppVersionsUseCase_Factory create(Provider<ApiRepo> appRepoProvider) {
    return new GetAppVersionsUseCase_Factory(appRepoProvider);
  }

  public static GetAppVersionsUseCase newInstance(ApiRepo appRepo) {
    return new GetAppVersionsUseCase(appRepo);
  }
}
