/*
 * Supplies a SocketService by passing a SocketManager from the provider to bindEventService on the
 * stored ApiModule.Companion. The companion reference and the provider are set once, through the
 * constructor or create(), and every get() fetches a SocketManager from the provider before
 * calling the companion.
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
public final class ApiModule_Companion_BindEventServiceFactory
    implements Factory<SocketService> {
  private final ApiModule.Companion module;

  private final Provider<SocketManager> socketManagerProvider;

  public ApiModule_Companion_BindEventServiceFactory(
      ApiModule.Companion module, Provider<SocketManager> socketManagerProvider) {
    this.module = module;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public SocketService get() {
    return bindEventService(module, socketManagerProvider.get());
  }

  public static ApiModule_Companion_BindEventServiceFactory create(
      ApiModule.Companion module, Provider<SocketManager> socketManagerProvider) {
    return new ApiModule_Companion_BindEventServiceFactory(module, socketManagerProvider);
  }

  /**
   * Fails fast with NullPointerException if the companion returns null, so callers never receive a
   * null SocketService.
   */
  public static SocketService bindEventService(
      ApiModule.Companion instance, SocketManager socketManager) {
    return Preconditions.checkNotNull(
        instance.bindEventService(socketManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
