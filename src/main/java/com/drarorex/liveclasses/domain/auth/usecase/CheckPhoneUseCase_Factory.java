/*
 * Creates a CheckPhoneUseCase around an ApiRepo for the dependency graph.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPhoneUseCase_Factory implements Factory<CheckPhoneUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public CheckPhoneUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public CheckPhoneUseCase get() {
    // The repo is taken from its provider on each call, so each use case gets whatever instance
    // the repo binding supplies, shared or new.
    return newInstance(apiRepoProvider.get());
  }

  public static CheckPhoneUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new CheckPhoneUseCase_Factory(apiRepoProvider);
  }

  public static CheckPhoneUseCase newInstance(ApiRepo apiRepo) {
    return new CheckPhoneUseCase(apiRepo);
  }
}
