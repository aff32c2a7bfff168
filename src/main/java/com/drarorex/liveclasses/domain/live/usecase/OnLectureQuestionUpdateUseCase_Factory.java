/*
 * Builds OnLectureQuestionUpdateUseCase objects for Dagger, each constructed around a SocketRepo
 * fetched from the stored provider at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLectureQuestionUpdateUseCase_Factory implements Factory<OnLectureQuestionUpdateUseCase> {
  /**
   * Held as a provider so the repo is resolved only inside get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public OnLectureQuestionUpdateUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public OnLectureQuestionUpdateUseCase get() {
    // Returns a newly built use case per call; whether the socket repo is shared depends on the
    // provider.
    return newInstance(socketRepoProvider.get());
  }

  public static OnLectureQuestionUpdateUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new OnLectureQuestionUpdateUseCase_Factory(socketRepoProvider);
  }

  /**
   * Lets callers with a SocketRepo skip the provider entirely.
   */
  public static OnLectureQuestionUpdateUseCase newInstance(SocketRepo socketRepo) {
    return new OnLectureQuestionUpdateUseCase(socketRepo);
  }
}
