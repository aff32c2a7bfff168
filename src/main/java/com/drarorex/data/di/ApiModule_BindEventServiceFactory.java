/*
 * Supplies a SocketService by fetching a SocketManager from its provider and handing it to the
 * static ApiModule.bindEventService. Each get() repeats both steps, since this class keeps no
 * result of its own.
 */
package com.drarorex.data.di;

import com.drarorex.data.service.SocketService;
import com.drarorex.data.socketio.SocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SocketService}.
 */
public final class ApiModule_BindEventServiceFactory implements Factory<SocketService> {
  private final Provider<SocketManager> socketManagerProvider;

  public ApiModule_BindEventServiceFactory(Provider<SocketManager> socketManagerProvider) {
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public SocketService get() {
    return bindEventService(socketManagerProvider.get());
  }

  public static ApiModule_BindEventServiceFactory create(
      Provider<SocketManager> socketManagerProvider) {
    return new ApiModule_BindEventServiceFactory(socketManagerProvider);
  }

  /**
   * Static entry point that works without a factory instance; a null result from the module
   * becomes a NullPointerException carrying the message below.
   */
  public static SocketService bindEventService(SocketManager socketManager) {
    return Preconditions.checkNotNull(
        ApiModule.bindEventService(socketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
