/*
 * Creates SocketRepoImpl with three mappers passed as lazies and a SocketService resolved up
 * front. During get(), only the socket service provider is called. The leaderboard, course and
 * chat mapper providers are each called at most once per repo instance, when the repo first asks
 * for that mapper.
 */
package com.drarorex.data.repo;

import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper;
import com.drarorex.data.live.mapper.ChatMapper;
import com.drarorex.data.live.mapper.LeaderBoardDataMapper;
import com.drarorex.data.service.SocketService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketRepoImpl_Factory implements Factory<SocketRepoImpl> {
  private final Provider<LeaderBoardDataMapper> leaderBoardMapperProvider;

  private final Provider<LectureToLiveClassMapper> courseMapperProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<SocketService> socketServiceProvider;

  public SocketRepoImpl_Factory(Provider<LeaderBoardDataMapper> leaderBoardMapperProvider,
      Provider<LectureToLiveClassMapper> courseMapperProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<SocketService> socketServiceProvider) {
    this.leaderBoardMapperProvider = leaderBoardMapperProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public SocketRepoImpl get() {
    // Each DoubleCheck.lazy call makes a new Lazy around its provider. Two repos built by
    // successive get() calls therefore keep separate caches and share a mapper only if the
    // provider itself returns a shared instance.
    return newInstance(DoubleCheck.lazy(leaderBoardMapperProvider), DoubleCheck.lazy(courseMapperProvider), DoubleCheck.lazy(chatMapperProvider), socketServiceProvider.get());
  }

  public static SocketRepoImpl_Factory create(
      Provider<LeaderBoardDataMapper> leaderBoardMapperProvider,
      Provider<LectureToLiveClassMapper> courseMapperProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<SocketService> socketServiceProvider) {
    return new SocketRepoImpl_Factory(leaderBoardMapperProvider, courseMapperProvider, chatMapperProvider, socketServiceProvider);
  }

  /**
   * Matches the SocketRepoImpl constructor argument for argument, so the three Lazy parameters and
   * the SocketService must stay in this order.
   */
  public static SocketRepoImpl newInstance(Lazy<LeaderBoardDataMapper> leaderBoardMapper,
      Lazy<LectureToLiveClassMapper> courseMapper, Lazy<ChatMapper> chatMapper,
      SocketService socketService) {
    return new SocketRepoImpl(leaderBoardMapper, courseMapper, chatMapper, socketService);
  }
}
