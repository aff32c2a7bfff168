/*
 * Supplies OnMessageReactionReceivedUseCase objects to Dagger, passing each the SocketRepo that
 * the stored provider returns when asked.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnMessageReactionReceivedUseCase_Factory implements Factory<OnMessageReactionReceivedUseCase> {
  /**
   * Kept as a provider so the repo is fetched only when an instance is built.
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public OnMessageReactionReceivedUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public OnMessageReactionReceivedUseCase get() {
    // Each call queries the provider and produces a separate use case object.
    return newInstance(socketRepoProvider.get());
  }

  public static OnMessageReactionReceivedUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new OnMessageReactionReceivedUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct construction path for code that already holds a SocketRepo.
   */
  public static OnMessageReactionReceivedUseCase newInstance(SocketRepo socketRepo) {
    return new OnMessageReactionReceivedUseCase(socketRepo);
  }
}
