/*
 * Injects a BaseSocketViewModel in two layers. The first three values go into fields declared for
 * BaseViewModel, through that class's static injectors. The socket state use case is then handed
 * to observeSocketState. Each injectMembers call takes one value from each of the four providers
 * in a fixed order.
 */
package com.drarorex.liveclasses.base;

import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BaseSocketViewModel_MembersInjector implements MembersInjector<BaseSocketViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  public BaseSocketViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.socketStateUseCaseProvider = socketStateUseCaseProvider;
  }

  public static MembersInjector<BaseSocketViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider) {
    return new BaseSocketViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseSocketViewModel instance) {
    // The inherited fields are set first, so the schedulers, login events and logged-in use case
    // are already in place on the instance when observeSocketState runs.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    injectObserveSocketState(instance, socketStateUseCaseProvider.get());
  }

  public static void injectObserveSocketState(BaseSocketViewModel instance,
      GetSocketStateUseCase observeSocketState) {
    // This is method injection: the use case is passed into observeSocketState rather than stored
    // by this helper. Any subscription or storage happens inside that method, and when called
    // through injectMembers it runs after the base fields are set.
    instance.observeSocketState(observeSocketState);
  }
}
