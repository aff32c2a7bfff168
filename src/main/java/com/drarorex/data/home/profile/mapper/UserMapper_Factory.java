/*
 * Produces UserMapper instances, which need no dependencies. One shared factory object serves
 * every caller, but each get() still builds a new UserMapper.
 */
package com.drarorex.data.home.profile.mapper;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return newInstance();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }
}
