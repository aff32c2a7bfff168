/*
 * Applies the post-construction dependencies of PlayerVideoChatViewModel to an instance that
 * already exists. It holds ten providers and resolves them only inside injectMembers. That method
 * first sets the three BaseViewModel members, then the socket state from the socket base class,
 * then calls six view-model methods in a fixed order. The six static inject helpers are also
 * called directly by PlayerVideoChatViewModel_Factory, so both paths set up a view model the same
 * way.
 */
package com.drarorex.liveclasses.live.viewmodel;

import com.drarorex.liveclasses.base.BaseSocketViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveUsersCount;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardStatusUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureQuestionUpdateUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReceivedUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.MembersInjector;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

public final class PlayerVideoChatViewModel_MembersInjector implements MembersInjector<PlayerVideoChatViewModel> {
  /**
   * The first four providers serve base-class members, and the last six serve the view model's own
   * inject methods, matching the call order in injectMembers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  private final Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider;

  private final Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider;

  private final Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider;

  private final Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider;

  /**
   * This has the same type as the factory's listenerAndOnMessageReactionReceivedUseCaseProvider;
   * the two are wired to the same injection method.
   */
  private final Provider<OnMessageReactionReceivedUseCase> onMessageReactionReceivedUseCaseProvider;

  private final Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PlayerVideoChatViewModel_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider,
      Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider,
      Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider,
      Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider,
      Provider<OnMessageReactionReceivedUseCase> onMessageReactionReceivedUseCaseProvider,
      Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.socketStateUseCaseProvider = socketStateUseCaseProvider;
    this.listenerQuestionUpdateProvider = listenerQuestionUpdateProvider;
    this.listenerLeaderBoardUpdateProvider = listenerLeaderBoardUpdateProvider;
    this.fetchLiveUsersCountProvider = fetchLiveUsersCountProvider;
    this.onMessageReceivedUseCaseProvider = onMessageReceivedUseCaseProvider;
    this.onMessageReactionReceivedUseCaseProvider = onMessageReactionReceivedUseCaseProvider;
    this.onLectureReactionReceivedUseCaseProvider = onLectureReactionReceivedUseCaseProvider;
  }

  /**
   * Returns the result as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this concrete class.
   */
  public static MembersInjector<PlayerVideoChatViewModel> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider,
      Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider,
      Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider,
      Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider,
      Provider<OnMessageReactionReceivedUseCase> onMessageReactionReceivedUseCaseProvider,
      Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider) {
    return new PlayerVideoChatViewModel_MembersInjector(schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, listenerQuestionUpdateProvider, listenerLeaderBoardUpdateProvider, fetchLiveUsersCountProvider, onMessageReceivedUseCaseProvider, onMessageReactionReceivedUseCaseProvider, onLectureReactionReceivedUseCaseProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice into one instance calls each
   * view-model method a second time with freshly provided values.
   */
  @Override
  public void injectMembers(PlayerVideoChatViewModel instance) {
    // Superclass members come first, as in the factory, so the later view-model methods find the
    // base dependencies already set.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    injectOnLectureQuestionUpdate(instance, listenerQuestionUpdateProvider.get());
    injectOnLeaderBoardStatusUpdate(instance, listenerLeaderBoardUpdateProvider.get());
    injectOnLectureLiveViewersCount(instance, fetchLiveUsersCountProvider.get());
    injectOnMessageReceived(instance, onMessageReceivedUseCaseProvider.get());
    injectOnMessageReactionReceived(instance, onMessageReactionReceivedUseCaseProvider.get());
    injectOnLectureReactionsReceived(instance, onLectureReactionReceivedUseCaseProvider.get());
  }

  /**
   * Passes the use case to a view-model method instead of writing a field, so whatever that method
   * does with it happens at injection time.
   */
  public static void injectOnLectureQuestionUpdate(PlayerVideoChatViewModel instance,
      OnLectureQuestionUpdateUseCase onLectureQuestionUpdate) {
    instance.onLectureQuestionUpdate(onLectureQuestionUpdate);
  }

  /**
   * A GetLeaderBoardStatusUseCase is handed to onLeaderBoardStatusUpdate; the method name, not the
   * type name, shows the role it plays.
   */
  public static void injectOnLeaderBoardStatusUpdate(PlayerVideoChatViewModel instance,
      GetLeaderBoardStatusUseCase onLeaderBoardStatusUpdate) {
    instance.onLeaderBoardStatusUpdate(onLeaderBoardStatusUpdate);
  }

  /**
   * A FetchLiveUsersCount instance is handed to onLectureLiveViewersCount, which is called fifth
   * in the injection order.
   */
  public static void injectOnLectureLiveViewersCount(PlayerVideoChatViewModel instance,
      FetchLiveUsersCount onLectureLiveViewersCount) {
    instance.onLectureLiveViewersCount(onLectureLiveViewersCount);
  }

  /**
   * Called after the question, leaderboard and viewer-count methods, both by injectMembers and by
   * the factory's get().
   */
  public static void injectOnMessageReceived(PlayerVideoChatViewModel instance,
      OnMessageReceivedUseCase onMessageReceived) {
    instance.onMessageReceived(onMessageReceived);
  }

  /**
   * Receives the same type that the factory also passes to the view-model constructor.
   */
  public static void injectOnMessageReactionReceived(PlayerVideoChatViewModel instance,
      OnMessageReactionReceivedUseCase onMessageReactionReceived) {
    instance.onMessageReactionReceived(onMessageReactionReceived);
  }

  /**
   * Called last in both injection paths, so by the time it runs, every other dependency has
   * already been set on the instance.
   */
  public static void injectOnLectureReactionsReceived(PlayerVideoChatViewModel instance,
      OnLectureReactionReceivedUseCase onLectureReactionsReceived) {
    instance.onLectureReactionsReceived(onLectureReactionsReceived);
  }
}
