/*
 * Produces OnMessageReceivedUseCase instances for Dagger, each wired to a SocketRepo taken from an
 * injected provider at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnMessageReceivedUseCase_Factory implements Factory<OnMessageReceivedUseCase> {
  /**
   * Provider is held unresolved so the lookup happens inside get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public OnMessageReceivedUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public OnMessageReceivedUseCase get() {
    // Builds a fresh use case per call instead of reusing a stored one.
    return newInstance(socketRepoProvider.get());
  }

  public static OnMessageReceivedUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new OnMessageReceivedUseCase_Factory(socketRepoProvider);
  }

  /**
   * Skips the provider when a SocketRepo is already in hand.
   */
  public static OnMessageReceivedUseCase newInstance(SocketRepo socketRepo) {
    return new OnMessageReceivedUseCase(socketRepo);
  }
}
