/*
 * Builds SocketAuthenticator instances for the Dagger graph from seven providers, one for each
 * constructor argument. The providers are handed in once, through the constructor or create, and
 * stored without being called. Nothing is resolved until get runs. get then asks each provider for
 * its value and passes the results straight to the SocketAuthenticator constructor. newInstance
 * skips the providers for callers that already hold the concrete dependencies.
 */
package com.drarorex.data.socketio;

import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetWebSocketBaseUrlFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAdminSessionIdToPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveJwtTokenToPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveWebSocketBaseUrlToPrefsUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the provider references, so one factory can serve many get calls, and it keeps
 * no reference to the objects it builds.
 */
public final class SocketAuthenticator_Factory implements Factory<SocketAuthenticator> {
  /**
   * Fields follow the SocketAuthenticator constructor's parameter order, which get and newInstance
   * repeat by position. Because every argument has a distinct type, a reordering that is not
   * mirrored there fails to compile rather than passing a wrong value.
   */
  private final Provider<SchedulersProvider> schedulerProvider;

  private final Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider;

  private final Provider<SaveAdminSessionIdToPrefsUseCase>
      saveAdminSessionIdToPrefsUseCaseProvider;

  private final Provider<GetWebSocketBaseUrlFromPrefsUseCase>
      getWebSocketBaseUrlFromPrefsUseCaseProvider;

  private final Provider<GetJwtTokenFromPrefsUseCase> getJwtTokenFromPrefsUseCaseProvider;

  private final Provider<SaveJwtTokenToPrefsUseCase> saveJwtTokenToPrefsUseCaseProvider;

  private final Provider<SaveWebSocketBaseUrlToPrefsUseCase>
      saveWebSocketBaseUrlToPrefsUseCaseProvider;

  /**
   * Storing the providers without calling them means building the factory never creates a
   * dependency. A null provider is not checked here and would only fail when get dereferences it.
   */
  public SocketAuthenticator_Factory(Provider<SchedulersProvider> schedulerProvider,
      Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider,
      Provider<SaveAdminSessionIdToPrefsUseCase> saveAdminSessionIdToPrefsUseCaseProvider,
      Provider<GetWebSocketBaseUrlFromPrefsUseCase> getWebSocketBaseUrlFromPrefsUseCaseProvider,
      Provider<GetJwtTokenFromPrefsUseCase> getJwtTokenFromPrefsUseCaseProvider,
      Provider<SaveJwtTokenToPrefsUseCase> saveJwtTokenToPrefsUseCaseProvider,
      Provider<SaveWebSocketBaseUrlToPrefsUseCase>
          saveWebSocketBaseUrlToPrefsUseCaseProvider) {
    this.schedulerProvider = schedulerProvider;
    this.getJwtTokenUseCaseProvider = getJwtTokenUseCaseProvider;
    this.saveAdminSessionIdToPrefsUseCaseProvider = saveAdminSessionIdToPrefsUseCaseProvider;
    this.getWebSocketBaseUrlFromPrefsUseCaseProvider = getWebSocketBaseUrlFromPrefsUseCaseProvider;
    this.getJwtTokenFromPrefsUseCaseProvider = getJwtTokenFromPrefsUseCaseProvider;
    this.saveJwtTokenToPrefsUseCaseProvider = saveJwtTokenToPrefsUseCaseProvider;
    this.saveWebSocketBaseUrlToPrefsUseCaseProvider = saveWebSocketBaseUrlToPrefsUseCaseProvider;
  }

  @Override
  public SocketAuthenticator get() {
    // Every call resolves all seven providers again, so whether two authenticators share a use
    // case depends on how each provider is scoped, not on this factory. An exception from any
    // provider propagates before the constructor runs.
    return new SocketAuthenticator(
        schedulerProvider.get(),
        getJwtTokenUseCaseProvider.get(),
        saveAdminSessionIdToPrefsUseCaseProvider.get(),
        getWebSocketBaseUrlFromPrefsUseCaseProvider.get(),
        getJwtTokenFromPrefsUseCaseProvider.get(),
        saveJwtTokenToPrefsUseCaseProvider.get(),
        saveWebSocketBaseUrlToPrefsUseCaseProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it is equivalent to the constructor and adds no
   * caching.
   */
  public static SocketAuthenticator_Factory create(
      Provider<SchedulersProvider> schedulerProvider,
      Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider,
      Provider<SaveAdminSessionIdToPrefsUseCase> saveAdminSessionIdToPrefsUseCaseProvider,
      Provider<GetWebSocketBaseUrlFromPrefsUseCase> getWebSocketBaseUrlFromPrefsUseCaseProvider,
      Provider<GetJwtTokenFromPrefsUseCase> getJwtTokenFromPrefsUseCaseProvider,
      Provider<SaveJwtTokenToPrefsUseCase> saveJwtTokenToPrefsUseCaseProvider,
      Provider<SaveWebSocketBaseUrlToPrefsUseCase> saveWebSocketBaseUrlToPrefsUseCaseProvider) {
    return new SocketAuthenticator_Factory(
        schedulerProvider,
        getJwtTokenUseCaseProvider,
        saveAdminSessionIdToPrefsUseCaseProvider,
        getWebSocketBaseUrlFromPrefsUseCaseProvider,
        getJwtTokenFromPrefsUseCaseProvider,
        saveJwtTokenToPrefsUseCaseProvider,
        saveWebSocketBaseUrlToPrefsUseCaseProvider);
  }

  /**
   * Constructs directly from already-resolved dependencies, bypassing the providers; the arguments
   * must follow the constructor's order.
   */
  public static SocketAuthenticator newInstance(
      SchedulersProvider schedulerProvider,
      GetJwtTokenUseCase getJwtTokenUseCase,
      SaveAdminSessionIdToPrefsUseCase saveAdminSessionIdToPrefsUseCase,
      GetWebSocketBaseUrlFromPrefsUseCase getWebSocketBaseUrlFromPrefsUseCase,
      GetJwtTokenFromPrefsUseCase getJwtTokenFromPrefsUseCase,
      SaveJwtTokenToPrefsUseCase saveJwtTokenToPrefsUseCase,
      SaveWebSocketBaseUrlToPrefsUseCase saveWebSocketBaseUrlToPrefsUseCase) {
    return new SocketAuthenticator(schedulerProvider, getJwtTokenUseCase,
        saveAdminSessionIdToPrefsUseCase, getWebSocketBaseUrlFromPrefsUseCase,
        getJwtTokenFromPrefsUseCase, saveJwtTokenToPrefsUseCase,
        saveWebSocketBaseUrlToPrefsUseCase);
  }
}
