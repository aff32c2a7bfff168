/*
 * Builds FetchUserProfileApiDataUseCase objects for Dagger by combining an ApiRepo with a
 * SaveUserProfileUseCase. Both come from injected providers that are stored at construction but
 * queried only when an instance is requested.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase;

import com.drarorex.liveclasses.domain.repo.ApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUserProfileApiDataUseCase_Factory
    implements Factory<FetchUserProfileApiDataUseCase> {
  private final Provider<ApiRepo> apiRepoProvider;

  private final Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider;

  public FetchUserProfileApiDataUseCase_Factory(
      Provider<ApiRepo> apiRepoProvider,
      Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider) {
    this.apiRepoProvider = apiRepoProvider;
    this.saveUserProfileUseCaseProvider = saveUserProfileUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the ApiRepo provider is queried before the
   * SaveUserProfileUseCase provider. Every call builds a new use case from freshly queried
   * dependencies.
   */
  @Override
  public FetchUserProfileApiDataUseCase get() {
    return newInstance(apiRepoProvider.get(), saveUserProfileUseCaseProvider.get());
  }

  public static FetchUserProfileApiDataUseCase_Factory create(
      Provider<ApiRepo> apiRepoProvider,
      Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider) {
    return new FetchUserProfileApiDataUseCase_Factory(
        apiRepoProvider, saveUserProfileUseCaseProvider);
  }

  /**
   * Static path that skips the providers and lets a caller supply both dependencies directly.
   */
  public static FetchUserProfileApiDataUseCase newInstance(
      ApiRepo apiRepo, SaveUserProfileUseCase saveUserProfileUseCase) {
    return new FetchUserProfileApiDataUseCase(apiRepo, saveUserProfileUseCase);
  }
}
