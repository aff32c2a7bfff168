/*
 * Creates GetLectureQuestionDataUseCase instances for Dagger from a SocketRepo fetched through an
 * injected provider at request time.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLectureQuestionDataUseCase_Factory implements Factory<GetLectureQuestionDataUseCase> {
  /**
   * Stored as a provider so the SocketRepo is resolved lazily in get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public GetLectureQuestionDataUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public GetLectureQuestionDataUseCase get() {
    // Every call queries the provider and constructs a separate use case object.
    return newInstance(socketRepoProvider.get());
  }

  public static GetLectureQuestionDataUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new GetLectureQuestionDataUseCase_Factory(socketRepoProvider);
  }

  /**
   * Builds the use case straight from a SocketRepo supplied by the caller.
   */
  public static GetLectureQuestionDataUseCase newInstance(SocketRepo socketRepo) {
    return new GetLectureQuestionDataUseCase(socketRepo);
  }
}
