/*
 * Creates OnLectureReactionReceivedUseCase instances for Dagger from a SocketRepo obtained through
 * an injected provider whenever an instance is requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLectureReactionReceivedUseCase_Factory implements Factory<OnLectureReactionReceivedUseCase> {
  /**
   * Stored unresolved; the SocketRepo lookup is postponed until get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public OnLectureReactionReceivedUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public OnLectureReactionReceivedUseCase get() {
    // Constructs a distinct use case on each call, with nothing cached by this factory.
    return newInstance(socketRepoProvider.get());
  }

  public static OnLectureReactionReceivedUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new OnLectureReactionReceivedUseCase_Factory(socketRepoProvider);
  }

  /**
   * Builds the use case straight from a SocketRepo the caller already owns.
   */
  public static OnLectureReactionReceivedUseCase newInstance(SocketRepo socketRepo) {
    return new OnLectureReactionReceivedUseCase(socketRepo);
  }
}
