/*
 * Assembles ApiRepoImpl from five dependencies. The constructor only stores providers and resolves
 * nothing. get() later pulls the API service, device repo and Gson at once, wraps the user and
 * course mappers in caching lazies, and passes all five to newInstance.
 */
package com.drarorex.data.repo;

import com.google.gson.Gson;
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper;
import com.drarorex.data.home.profile.mapper.UserMapper;
import com.drarorex.data.service.ApiService;
import com.drarorex.liveclasses.domain.repo.DeviceRepo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepoImpl_Factory implements Factory<ApiRepoImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DeviceRepo> deviceRepoProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LectureToLiveClassMapper> courseMapperProvider;

  public ApiRepoImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DeviceRepo> deviceRepoProvider, Provider<UserMapper> userMapperProvider,
      Provider<Gson> gsonProvider, Provider<LectureToLiveClassMapper> courseMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.userMapperProvider = userMapperProvider;
    this.gsonProvider = gsonProvider;
    this.courseMapperProvider = courseMapperProvider;
  }

  @Override
  public ApiRepoImpl get() {
    // Java evaluates these arguments left to right, so the API service, device repo and Gson
    // providers are called in that order on every get(). If one of them throws, the later ones are
    // never asked. The two mapper providers are not called here at all.
    return newInstance(apiServiceProvider.get(), deviceRepoProvider.get(), DoubleCheck.lazy(userMapperProvider), gsonProvider.get(), DoubleCheck.lazy(courseMapperProvider));
  }

  public static ApiRepoImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DeviceRepo> deviceRepoProvider, Provider<UserMapper> userMapperProvider,
      Provider<Gson> gsonProvider, Provider<LectureToLiveClassMapper> courseMapperProvider) {
    return new ApiRepoImpl_Factory(apiServiceProvider, deviceRepoProvider, userMapperProvider, gsonProvider, courseMapperProvider);
  }

  /**
   * Builds an ApiRepoImpl from values that are already resolved, without any providers. get() also
   * goes through it, so its parameter order must stay in step with the ApiRepoImpl constructor.
   */
  public static ApiRepoImpl newInstance(ApiService apiService, DeviceRepo deviceRepo,
      Lazy<UserMapper> userMapper, Gson gson, Lazy<LectureToLiveClassMapper> courseMapper) {
    return new ApiRepoImpl(apiService, deviceRepo, userMapper, gson, courseMapper);
  }
}
