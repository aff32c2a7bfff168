/*
 * Sets the three members a BaseViewModel receives after construction: the schedulers provider, the
 * login event processor and the logged-in use case. injectMembers reads each provider once per
 * call and writes the value straight into a field through a static helper. The helpers are public
 * and static, so subclass injectors such as BaseSocketViewModel_MembersInjector fill the inherited
 * fields with the same code.
 */
package com.drarorex.liveclasses.base;

import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  public BaseViewModel_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider) {
    return new BaseViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectSchedulers(instance, schedulersProvider.get());
    injectLoginEvents(instance, loginEventsProvider.get());
    injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
  }

  public static void injectSchedulers(BaseViewModel instance, SchedulersProvider schedulers) {
    // These are plain field writes with no null check, so a null from a provider is stored
    // unchanged.
    instance.schedulers = schedulers;
  }

  public static void injectLoginEvents(BaseViewModel instance, PublishProcessor<Boolean> loginEvents) {
    // AppSocketLifeCycleManager receives the processor from a provider of the same type. Whether
    // both get the same instance is decided by how that provider is scoped.
    instance.loginEvents = loginEvents;
  }

  public static void injectLoggedInUseCase(BaseViewModel instance,
      IsLoggedInUseCase loggedInUseCase) {
    instance.loggedInUseCase = loggedInUseCase;
  }
}
