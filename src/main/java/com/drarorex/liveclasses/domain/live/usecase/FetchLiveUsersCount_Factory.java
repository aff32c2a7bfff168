/*
 * Produces FetchLiveUsersCount objects for Dagger, passing each the SocketRepo returned by the
 * stored provider on request.
 */
package com.drarorex.liveclasses.domain.live.usecase;

import com.drarorex.liveclasses.domain.repo.SocketRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLiveUsersCount_Factory implements Factory<FetchLiveUsersCount> {
  /**
   * Provider is stored unresolved; the repo is fetched only in get().
   */
  private final Provider<SocketRepo> socketRepoProvider;

  public FetchLiveUsersCount_Factory(Provider<SocketRepo> socketRepoProvider) {
    this.socketRepoProvider = socketRepoProvider;
  }

  @Override
  public FetchLiveUsersCount get() {
    // Constructs a new FetchLiveUsersCount per call rather than reusing one.
    return newInstance(socketRepoProvider.get());
  }

  public static FetchLiveUsersCount_Factory create(Provider<SocketRepo> socketRepoProvider) {
    return new FetchLiveUsersCount_Factory(socketRepoProvider);
  }

  /**
   * Builds the object from a SocketRepo the caller already has.
   */
  public static FetchLiveUsersCount newInstance(SocketRepo socketRepo) {
    return new FetchLiveUsersCount(socketRepo);
  }
}
