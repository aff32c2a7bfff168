/*
 * Builds SubmitQuestionResponse objects for Dagger from a SocketRepo provider. get asks the
 * provider for a repo on each call and wraps it in a new SubmitQuestionResponse. The static create
 * and newInstance let other wiring code build the factory or the use case directly.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitQuestionResponse_Factory implements Factory<SubmitQuestionResponse> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SubmitQuestionResponse_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public SubmitQuestionResponse get() {
    return newInstance(socketRepoProvider.get());
  }

  public static SubmitQuestionResponse_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SubmitQuestionResponse_Factory(socketRepoProvider);
  }

  public static SubmitQuestionResponse newInstance(SocketRepo socketRepo) {
    return new SubmitQuestionResponse(socketRepo);
  }
}
