/*
 * Hands out new CheckForUpdateUsecase objects, which need no dependencies. create always returns
 * one shared factory, held in a nested class so that it is built lazily on first use.
 */
package com.drarorex.liveclasses.domain.auth.usecase;

import dagger.internal.Factory;

public final class CheckForUpdateUsecase_Factory implements Factory<CheckForUpdateUsecase> {
  @Override
  public CheckForUpdateUsecase get() {
    return newInstance();
  }

  public static CheckForUpdateUsecase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckForUpdateUsecase newInstance() {
    return new CheckForUpdateUsecase();
  }

  private static final class InstanceHolder {
    private static final CheckForUpdateUsecase_Factory INSTANCE = new CheckForUpdateUsecase_Factory();
  }
}
