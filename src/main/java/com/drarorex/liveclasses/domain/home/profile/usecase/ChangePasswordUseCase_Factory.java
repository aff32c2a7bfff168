/*
 * Builds ChangePasswordUseCase objects for Dagger, handing each one an ApiRepo that is taken from
 * an injected Provider only at the moment an instance is requested.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public ChangePasswordUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  /**
   * Each call queries the provider again and constructs a new use case, so this factory caches
   * nothing itself; any sharing depends on what the provider returns.
   */
  @Override
  public ChangePasswordUseCase get() {
    return newInstance(apiRepoProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new ChangePasswordUseCase_Factory(apiRepoProvider);
  }

  public static ChangePasswordUseCase newInstance(ApiRepo apiRepo) {
    return new ChangePasswordUseCase(apiRepo);
  }
}
