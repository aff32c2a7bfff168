/*
 * Supplies JoinChatRoomUseCase instances to Dagger, wiring each to the SocketRepo an injected
 * provider returns when one is requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinChatRoomUseCase_Factory implements Factory<JoinChatRoomUseCase> {
  /**
   * Keeps the provider itself so the SocketRepo is looked up lazily.
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public JoinChatRoomUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public JoinChatRoomUseCase get() {
    // Every call asks the provider again and creates a separate use case.
    return newInstance(socketRepoProvider.get());
  }

  public static JoinChatRoomUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new JoinChatRoomUseCase_Factory(socketRepoProvider);
  }

  /**
   * Direct construction for callers already holding a SocketRepo.
   */
  public static JoinChatRoomUseCase newInstance(SocketRepo socketRepo) {
    return new JoinChatRoomUseCase(socketRepo);
  }
}
