/*
 * Produces LeaderBoardDataMapper instances, which need no dependencies. create() always hands back
 * the one static factory, yet each get() call still returns a newly constructed mapper.
 */
package com.drarorex.data.live.mapper;

import dagger.internal.Factory;

public final class LeaderBoardDataMapper_Factory implements Factory<LeaderBoardDataMapper> {
  private static final LeaderBoardDataMapper_Factory INSTANCE = new LeaderBoardDataMapper_Factory();

  @Override
  public LeaderBoardDataMapper get() {
    return newInstance();
  }

  public static LeaderBoardDataMapper_Factory create() {
    return INSTANCE;
  }

  public static LeaderBoardDataMapper newInstance() {
    return new LeaderBoardDataMapper();
  }
}
