/*
 * Produces the SocketManager by delegating to SocketModule.bindSocketManager with four
 * dependencies drawn from providers: the socket, a Gson instance, the Application and an
 * authenticator. The module and providers are kept from construction. get resolves the providers
 * on each call, and the static bindSocketManager checks the module's return value before handing
 * it out.
 */
package com.drarorex.data.socketio;

import android.app.Application;

import com.google.gson.Gson;
import com.drarorex.liveclasses.domain.socketio.ISocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocketModule_BindSocketManagerFactory implements Factory<SocketManager> {
  private final SocketModule module;

  private final Provider<ISocket> socketProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SocketManager.ISocketAuthenticator> authenticatorProvider;

  public SocketModule_BindSocketManagerFactory(SocketModule module,
      Provider<ISocket> socketProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SocketManager.ISocketAuthenticator> authenticatorProvider) {
    this.module = module;
    this.socketProvider = socketProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SocketManager get() {
    // Providers are resolved left to right before the module method runs, so a failure in any of
    // them means bindSocketManager is never called.
    return bindSocketManager(
        module,
        socketProvider.get(),
        gsonProvider.get(),
        applicationProvider.get(),
        authenticatorProvider.get());
  }

  public static SocketModule_BindSocketManagerFactory create(SocketModule module,
      Provider<ISocket> socketProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider,
      Provider<SocketManager.ISocketAuthenticator> authenticatorProvider) {
    return new SocketModule_BindSocketManagerFactory(module, socketProvider, gsonProvider, applicationProvider, authenticatorProvider);
  }

  public static SocketManager bindSocketManager(SocketModule instance, ISocket socket, Gson gson,
      Application application, SocketManager.ISocketAuthenticator authenticator) {
    // A null return from the module raises NullPointerException here, with this message, instead
    // of letting a null SocketManager into the graph.
    return Preconditions.checkNotNull(instance.bindSocketManager(socket, gson, application, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
