/*
 * Supplies SchedulersFacade for Dagger. create returns one shared factory held by InstanceHolder,
 * which the JVM builds on first use, and each get makes a new SchedulersFacade.
 */
package com.drarorex.liveclasses.rx;

import dagger.internal.Factory;

public final class SchedulersFacade_Factory implements Factory<SchedulersFacade> {
  @Override
  public SchedulersFacade get() {
    return newInstance();
  }

  public static SchedulersFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersFacade newInstance() {
    return new SchedulersFacade();
  }

  private static final class InstanceHolder {
    private static final SchedulersFacade_Factory INSTANCE = new SchedulersFacade_Factory();
  }
}
