/*
 * Supplies UserProfileMapper for Dagger. create returns one shared factory held by InstanceHolder,
 * and get or newInstance builds a new mapper on each call.
 */
package com.drarorex.liveclasses.home.profile.mapper;

import dagger.internal.Factory;

public final class UserProfileMapper_Factory implements Factory<UserProfileMapper> {
  @Override
  public UserProfileMapper get() {
    return newInstance();
  }

  public static UserProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileMapper newInstance() {
    return new UserProfileMapper();
  }

  private static final class InstanceHolder {
    private static final UserProfileMapper_Factory INSTANCE = new UserProfileMapper_Factory();
  }
}
