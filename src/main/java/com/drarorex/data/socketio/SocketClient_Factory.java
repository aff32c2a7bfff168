/*
 * Supplies SocketClient through one shared, stateless factory instance, while get and newInstance
 * each build a fresh client with no arguments.
 */
package com.drarorex.data.socketio;

import dagger.internal.Factory;

public final class SocketClient_Factory implements Factory<SocketClient> {
  private static final SocketClient_Factory INSTANCE = new SocketClient_Factory();

  @Override
  public SocketClient get() {
    return new SocketClient();
  }

  public static SocketClient_Factory create() {
    return INSTANCE;
  }

  public static SocketClient newInstance() {
    return new SocketClient();
  }
}
