/*
 * Builds AppSocketLifeCycleManager instances for Dagger in two steps. newInstance runs the
 * no-argument constructor, then get fills the connect use case, the disconnect use case and the
 * login event processor through the static helpers of AppSocketLifeCycleManager_MembersInjector.
 * Each get call asks all three providers afresh, so sharing is decided by the providers, not here.
 */
package com.drarorex.liveclasses.base;

import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketDisconnectUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class AppSocketLifeCycleManager_Factory implements Factory<AppSocketLifeCycleManager> {
  private final Provider<SocketConnectUseCase> connectSocketUseCaseProvider;

  private final Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  public AppSocketLifeCycleManager_Factory(
      Provider<SocketConnectUseCase> connectSocketUseCaseProvider,
      Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider) {
    this.connectSocketUseCaseProvider = connectSocketUseCaseProvider;
    this.disconnectSocketUseCaseProvider = disconnectSocketUseCaseProvider;
    this.loginEventsProvider = loginEventsProvider;
  }

  @Override
  public AppSocketLifeCycleManager get() {
    // The manager starts with its dependencies unset and has them only after the three injections
    // below, so nothing in its constructor can rely on them.
    AppSocketLifeCycleManager instance = newInstance();
    AppSocketLifeCycleManager_MembersInjector.injectConnectSocketUseCase(instance, connectSocketUseCaseProvider.get());
    AppSocketLifeCycleManager_MembersInjector.injectDisconnectSocketUseCase(instance, disconnectSocketUseCaseProvider.get());
    // Login events go through setLoginEvents rather than a field write, and because of the order
    // here that setter runs after both use cases are already assigned.
    AppSocketLifeCycleManager_MembersInjector.injectSetLoginEvents(instance, loginEventsProvider.get());
    return instance;
  }

  public static AppSocketLifeCycleManager_Factory create(
      Provider<SocketConnectUseCase> connectSocketUseCaseProvider,
      Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider) {
    return new AppSocketLifeCycleManager_Factory(connectSocketUseCaseProvider, disconnectSocketUseCaseProvider, loginEventsProvider);
  }

  /**
   * The constructor takes no arguments because all three dependencies arrive by member injection
   * in get.
   */
  public static AppSocketLifeCycleManager newInstance() {
    return new AppSocketLifeCycleManager();
  }
}
