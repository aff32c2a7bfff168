/*
 * Supplies the PublishProcessor of ContainerDestination values by delegating to the module's
 * companion object. get() forwards to the static provideContainerDestination, which calls the
 * companion's method and rejects a null result.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.home.profile.ContainerDestination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class ContainerActivityModule_Companion_ProvideContainerDestinationFactory implements Factory<PublishProcessor<ContainerDestination>> {
  /**
   * Keeps the companion instance because the provider method is an instance method on it.
   */
  private final ContainerActivityModule.Companion module;

  public ContainerActivityModule_Companion_ProvideContainerDestinationFactory(
      ContainerActivityModule.Companion module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: every call returns whatever the companion returns, and whether
   * consumers share one processor depends on scoping elsewhere.
   */
  @Override
  public PublishProcessor<ContainerDestination> get() {
    return provideContainerDestination(module);
  }

  public static ContainerActivityModule_Companion_ProvideContainerDestinationFactory create(
      ContainerActivityModule.Companion module) {
    return new ContainerActivityModule_Companion_ProvideContainerDestinationFactory(module);
  }

  public static PublishProcessor<ContainerDestination> provideContainerDestination(
      ContainerActivityModule.Companion instance) {
    // A null return throws a NullPointerException with this message, so null never reaches the
    // graph.
    return Preconditions.checkNotNull(instance.provideContainerDestination(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
