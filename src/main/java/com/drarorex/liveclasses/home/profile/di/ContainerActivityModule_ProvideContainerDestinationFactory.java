/*
 * Supplies a PublishProcessor of ContainerDestination values from the static
 * provideContainerDestination on ContainerActivityModule, so no module object is needed.
 */
package com.drarorex.liveclasses.home.profile.di;

import com.drarorex.liveclasses.home.profile.ContainerDestination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

public final class ContainerActivityModule_ProvideContainerDestinationFactory implements Factory<PublishProcessor<ContainerDestination>> {
  /**
   * The class has no fields, so one shared instance serves every caller.
   */
  private static final ContainerActivityModule_ProvideContainerDestinationFactory INSTANCE = new ContainerActivityModule_ProvideContainerDestinationFactory();

  @Override
  public PublishProcessor<ContainerDestination> get() {
    return provideContainerDestination();
  }

  /**
   * Always returns that same factory object instead of allocating a new one.
   */
  public static ContainerActivityModule_ProvideContainerDestinationFactory create() {
    return INSTANCE;
  }

  /**
   * Throws a NullPointerException with the given message if the module method returns null.
   */
  public static PublishProcessor<ContainerDestination> provideContainerDestination() {
    return Preconditions.checkNotNull(ContainerActivityModule.provideContainerDestination(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
