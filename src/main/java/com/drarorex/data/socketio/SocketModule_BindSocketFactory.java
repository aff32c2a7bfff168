/*
 * Turns SocketModule's bindSocket method into a factory for the ISocket interface. It feeds the
 * method a SocketClient taken from a provider and rejects a null result.
 */
package com.drarorex.data.socketio;

import com.drarorex.liveclasses.domain.socketio.ISocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketModule_BindSocketFactory implements Factory<ISocket> {
  private final SocketModule module;

  private final Provider<SocketClient> socketProvider;

  public SocketModule_BindSocketFactory(SocketModule module, Provider<SocketClient> socketProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
  }

  @Override
  public ISocket get() {
    return bindSocket(module, socketProvider.get());
  }

  public static SocketModule_BindSocketFactory create(SocketModule module,
      Provider<SocketClient> socketProvider) {
    return new SocketModule_BindSocketFactory(module, socketProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message, so
   * anything asking for ISocket through this path never receives null.
   */
  public static ISocket bindSocket(SocketModule instance, SocketClient socket) {
    return Preconditions.checkNotNull(instance.bindSocket(socket), "Cannot return null from a non-@Nullable @Provides method");
  }
}
