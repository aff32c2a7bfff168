/*
 * Builds LogInviterDetailsUseCase objects for Dagger, each backed by an ApiRepo taken from an
 * injected Provider when an instance is requested rather than at factory creation.
 */
package com.drarorex.liveclasses.domain.home.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInviterDetailsUseCase_Factory implements Factory<LogInviterDetailsUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  public LogInviterDetailsUseCase_Factory(Provider<ApiRepo> apiRepoProvider) {
    this.apiRepoProvider = apiRepoProvider;
  }

  /**
   * Every call queries the provider afresh and constructs a new use case, so this factory keeps no
   * instance between calls.
   */
  @Override
  public LogInviterDetailsUseCase get() {
    return newInstance(apiRepoProvider.get());
  }

  public static LogInviterDetailsUseCase_Factory create(Provider<ApiRepo> apiRepoProvider) {
    return new LogInviterDetailsUseCase_Factory(apiRepoProvider);
  }

  public static LogInviterDetailsUseCase newInstance(ApiRepo apiRepo) {
    return new LogInviterDetailsUseCase(apiRepo);
  }
}
