/*
 * Creates PostLectureReactionUseCase objects for Dagger from the SocketRepo that the stored
 * provider supplies when one is requested.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostLectureReactionUseCase_Factory implements Factory<PostLectureReactionUseCase> {
  /**
   * Stored as a provider so the SocketRepo is resolved lazily in get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public PostLectureReactionUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public PostLectureReactionUseCase get() {
    // Every call yields a distinct use case; sharing of the repo is decided by the provider.
    return newInstance(socketRepoProvider.get());
  }

  public static PostLectureReactionUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new PostLectureReactionUseCase_Factory(socketRepoProvider);
  }

  /**
   * Builds the use case directly from a caller-supplied SocketRepo.
   */
  public static PostLectureReactionUseCase newInstance(SocketRepo socketRepo) {
    return new PostLectureReactionUseCase(socketRepo);
  }
}
