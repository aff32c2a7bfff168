/*
 * Builds FetchChatListUseCase instances for Dagger, wiring each to the SocketRepo that an injected
 * provider returns at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchChatListUseCase_Factory implements Factory<FetchChatListUseCase> {
  /**
   * Stored unresolved so the SocketRepo is fetched only when get() runs.
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchChatListUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public FetchChatListUseCase get() {
    // Creates a new use case on each call; whether the socket repo is shared is up to the
    // provider.
    return newInstance(socketRepoProvider.get());
  }

  public static FetchChatListUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchChatListUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct construction for callers already holding a SocketRepo.
   */
  public static FetchChatListUseCase newInstance(SocketRepo socketRepo) {
    return new FetchChatListUseCase(socketRepo);
  }
}
