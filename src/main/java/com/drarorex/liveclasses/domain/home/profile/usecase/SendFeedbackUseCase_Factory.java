/*
 * Builds SendFeedbackUseCase objects for Dagger, passing each one a SocketRepo obtained from an
 * injected Provider at request time rather than when this factory is constructed.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  private final Provider<SocketRepo> socketRepoProvider;

  public SendFeedbackUseCase_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  /**
   * Every call queries the provider and constructs a new use case; this factory keeps no cached
   * instance of its own.
   */
  @Override
  public SendFeedbackUseCase get() {
    return newInstance(socketRepoProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new SendFeedbackUseCase_Factory(socketRepoProvider);
  }

  public static SendFeedbackUseCase newInstance(SocketRepo socketRepo) {
    return new SendFeedbackUseCase(socketRepo);
  }
}
