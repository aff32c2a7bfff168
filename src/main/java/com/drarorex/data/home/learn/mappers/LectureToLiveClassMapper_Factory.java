/*
 * Supplies LectureToLiveClassMapper instances, giving each one a deferred LeaderBoardDataMapper
 * instead of a ready-made object.
 */
package com.drarorex.data.home.learn.mappers;

import com.drarorex.data.live.mapper.LeaderBoardDataMapper;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LectureToLiveClassMapper_Factory implements Factory<LectureToLiveClassMapper> {
  private final Provider<LeaderBoardDataMapper> leaderBoardMapperProvider;

  public LectureToLiveClassMapper_Factory(
      Provider<LeaderBoardDataMapper> leaderBoardMapperProvider) {
    this.leaderBoardMapperProvider = leaderBoardMapperProvider;
  }

  @Override
  public LectureToLiveClassMapper get() {
    // DoubleCheck.lazy wraps the provider without calling it. The provider runs only when the
    // mapper first calls get() on its Lazy, and that result is then cached. So building this
    // mapper never constructs a LeaderBoardDataMapper up front.
    return newInstance(DoubleCheck.lazy(leaderBoardMapperProvider));
  }

  public static LectureToLiveClassMapper_Factory create(
      Provider<LeaderBoardDataMapper> leaderBoardMapperProvider) {
    return new LectureToLiveClassMapper_Factory(leaderBoardMapperProvider);
  }

  public static LectureToLiveClassMapper newInstance(
      Lazy<LeaderBoardDataMapper> leaderBoardMapper) {
    return new LectureToLiveClassMapper(leaderBoardMapper);
  }
}
