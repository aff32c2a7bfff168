/*
 * Produces ChatMapper instances, which need no dependencies. The single static factory is reused,
 * but every get() constructs a fresh ChatMapper.
 */
package com.drarorex.data.live.mapper;

import dagger.internal.Factory;

public final class ChatMapper_Factory implements Factory<ChatMapper> {
  private static final ChatMapper_Factory INSTANCE = new ChatMapper_Factory();

  @Override
  public ChatMapper get() {
    return newInstance();
  }

  public static ChatMapper_Factory create() {
    return INSTANCE;
  }

  public static ChatMapper newInstance() {
    return new ChatMapper();
  }
}
