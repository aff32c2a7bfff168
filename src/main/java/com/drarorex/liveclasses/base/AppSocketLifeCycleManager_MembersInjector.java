/*
 * Injects dependencies into an already constructed AppSocketLifeCycleManager. injectMembers pulls
 * one value from each of three providers and hands it to a static helper, which either writes a
 * field directly or calls a setter. AppSocketLifeCycleManager_Factory uses the same static
 * helpers, so both paths set members in the same order: connect use case, disconnect use case,
 * then login events.
 */
package com.drarorex.liveclasses.base;

import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketDisconnectUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class AppSocketLifeCycleManager_MembersInjector implements MembersInjector<AppSocketLifeCycleManager> {
  private final Provider<SocketConnectUseCase> connectSocketUseCaseProvider;

  private final Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  public AppSocketLifeCycleManager_MembersInjector(
      Provider<SocketConnectUseCase> connectSocketUseCaseProvider,
      Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider) {
    this.connectSocketUseCaseProvider = connectSocketUseCaseProvider;
    this.disconnectSocketUseCaseProvider = disconnectSocketUseCaseProvider;
    this.loginEventsProvider = loginEventsProvider;
  }

  public static MembersInjector<AppSocketLifeCycleManager> create(
      Provider<SocketConnectUseCase> connectSocketUseCaseProvider,
      Provider<SocketDisconnectUseCase> disconnectSocketUseCaseProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider) {
    return new AppSocketLifeCycleManager_MembersInjector(connectSocketUseCaseProvider, disconnectSocketUseCaseProvider, loginEventsProvider);
  }

  @Override
  public void injectMembers(AppSocketLifeCycleManager instance) {
    // The order matters for the last step: both use case fields are assigned before setLoginEvents
    // runs, so that setter can already use them.
    injectConnectSocketUseCase(instance, connectSocketUseCaseProvider.get());
    injectDisconnectSocketUseCase(instance, disconnectSocketUseCaseProvider.get());
    injectSetLoginEvents(instance, loginEventsProvider.get());
  }

  public static void injectConnectSocketUseCase(AppSocketLifeCycleManager instance,
      SocketConnectUseCase connectSocketUseCase) {
    // This is a direct field write, so connectSocketUseCase must stay non-private and visible
    // within this package.
    instance.connectSocketUseCase = connectSocketUseCase;
  }

  public static void injectDisconnectSocketUseCase(AppSocketLifeCycleManager instance,
      SocketDisconnectUseCase disconnectSocketUseCase) {
    instance.disconnectSocketUseCase = disconnectSocketUseCase;
  }

  public static void injectSetLoginEvents(AppSocketLifeCycleManager instance,
      PublishProcessor<Boolean> loginEvents) {
    // This is method injection: the processor is passed to setLoginEvents instead of being stored
    // here, so that method decides what is kept and what work is started.
    instance.setLoginEvents(loginEvents);
  }
}
