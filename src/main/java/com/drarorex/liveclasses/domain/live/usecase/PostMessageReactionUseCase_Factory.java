/*
 * Supplies PostMessageReactionUseCase instances to Dagger, each built around a SocketRepo fetched
 * from an injected provider at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostMessageReactionUseCase_Factory implements Factory<PostMessageReactionUseCase> {
  /**
   * Held unresolved so the repo lookup is deferred until get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public PostMessageReactionUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public PostMessageReactionUseCase get() {
    // Constructs a new use case on every call; nothing is cached here.
    return newInstance(socketRepoProvider.get());
  }

  public static PostMessageReactionUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new PostMessageReactionUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct path for callers that already own a SocketRepo.
   */
  public static PostMessageReactionUseCase newInstance(SocketRepo socketRepo) {
    return new PostMessageReactionUseCase(socketRepo);
  }
}
