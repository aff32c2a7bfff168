/*
 * Builds PostMessageUseCase objects for Dagger, passing each the SocketRepo returned by the stored
 * provider when requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageUseCase_Factory implements Factory<PostMessageUseCase> {
  /**
   * Kept as a provider so the SocketRepo is fetched only inside get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public PostMessageUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public PostMessageUseCase get() {
    // Each call asks the provider again and creates a separate use case.
    return newInstance(socketRepoProvider.get());
  }

  public static PostMessageUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new PostMessageUseCase_Factory(socketRepoProvider);
  }

  /**
   * Lets callers holding a SocketRepo construct the use case without a provider.
   */
  public static PostMessageUseCase newInstance(SocketRepo socketRepo) {
    return new PostMessageUseCase(socketRepo);
  }
}
