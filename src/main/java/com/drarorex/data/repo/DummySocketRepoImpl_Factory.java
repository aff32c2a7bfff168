/*
 * Creates DummySocketRepoImpl from a Context, Gson, a LectureToLiveClassMapper, a ChatMapper and a
 * SocketService. Unlike SocketRepoImpl, it takes no LeaderBoardDataMapper. Providers are stored at
 * construction and queried only inside get(). There the context, Gson and socket service are
 * resolved at once, while the two mappers arrive as caching lazies.
 */
package com.drarorex.data.repo;

import android.content.Context;

import com.google.gson.Gson;
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper;
import com.drarorex.data.live.mapper.ChatMapper;
import com.drarorex.data.service.SocketService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummySocketRepoImpl_Factory implements Factory<DummySocketRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LectureToLiveClassMapper> courseMapperProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<SocketService> socketServiceProvider;

  public DummySocketRepoImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<LectureToLiveClassMapper> courseMapperProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<SocketService> socketServiceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.courseMapperProvider = courseMapperProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public DummySocketRepoImpl get() {
    // contextProvider, gsonProvider and socketServiceProvider are each called once per get(). The
    // mapper providers are not called here. Each runs only when the repo first calls get() on its
    // Lazy, and after that the same Lazy keeps returning that first mapper.
    return newInstance(contextProvider.get(), gsonProvider.get(), DoubleCheck.lazy(courseMapperProvider), DoubleCheck.lazy(chatMapperProvider), socketServiceProvider.get());
  }

  public static DummySocketRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<LectureToLiveClassMapper> courseMapperProvider,
      Provider<ChatMapper> chatMapperProvider, Provider<SocketService> socketServiceProvider) {
    return new DummySocketRepoImpl_Factory(contextProvider, gsonProvider, courseMapperProvider, chatMapperProvider, socketServiceProvider);
  }

  /**
   * Mirrors the DummySocketRepoImpl constructor parameter for parameter. A change to that
   * constructor must be reflected here and in the get() call above.
   */
  public static DummySocketRepoImpl newInstance(Context context, Gson gson,
      Lazy<LectureToLiveClassMapper> courseMapper, Lazy<ChatMapper> chatMapper,
      SocketService socketService) {
    return new DummySocketRepoImpl(context, gson, courseMapper, chatMapper, socketService);
  }
}
