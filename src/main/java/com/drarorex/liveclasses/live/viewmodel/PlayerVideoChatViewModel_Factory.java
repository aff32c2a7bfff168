/*
 * Builds a fully wired PlayerVideoChatViewModel for Dagger in two stages: first it passes
 * seventeen resolved dependencies to the constructor, then it hands ten more to the base-class and
 * view-model injection helpers. The factory keeps twenty-six providers and resolves none of them
 * until get() is called, so each get() pulls fresh values from every provider and returns a new
 * instance. One provider, the message-reaction listener, feeds both stages, which is why get()
 * makes twenty-seven provider calls. The companion PlayerVideoChatViewModel_MembersInjector
 * supplies the static helpers that get() uses for the second stage.
 */
package com.drarorex.liveclasses.live.viewmodel;

import com.google.gson.Gson;
import com.drarorex.liveclasses.base.BaseSocketViewModel_MembersInjector;
import com.drarorex.liveclasses.base.BaseViewModel_MembersInjector;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchChatListUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchLectureReactionsUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveLectureCountUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveUsersCount;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardDataUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardStatusUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetLectureQuestionDataUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSessionTackingUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSharedFeatureDetailsUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSharingInfoUseCase;
import com.drarorex.liveclasses.domain.live.usecase.JoinChatRoomUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureQuestionUpdateUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostLectureReactionUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageReactionUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageUseCase;
import com.drarorex.liveclasses.domain.live.usecase.SubmitQuestionResponse;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;

import dagger.internal.Factory;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Stateless apart from its final provider fields, so one factory can be reused and can serve any
 * number of get() calls.
 */
public final class PlayerVideoChatViewModel_Factory implements Factory<PlayerVideoChatViewModel> {
  /**
   * The first seventeen fields, through fetchUserProfileDataUseCaseProvider, feed the constructor
   * through newInstance, in exactly this order.
   */
  private final Provider<FetchChatListUseCase> fetchChatListUseCaseProvider;

  private final Provider<PostMessageReactionUseCase> postMessageReactionUseCaseProvider;

  private final Provider<PostMessageUseCase> postMessageUseCaseProvider;

  private final Provider<PostLectureReactionUseCase> lectureReactionUseCaseProvider;

  private final Provider<FetchLectureReactionsUseCase> fetchLectureReactionsUseCaseProvider;

  /**
   * This provider is read twice in get(): once as a constructor argument and once for
   * injectOnMessageReactionReceived. Whether both reads return the same object depends on how the
   * provider is scoped.
   */
  private final Provider<OnMessageReactionReceivedUseCase> listenerAndOnMessageReactionReceivedUseCaseProvider;

  private final Provider<JoinChatRoomUseCase> joinChatRoomUseCaseProvider;

  private final Provider<FetchLiveLectureCountUseCase> fetchLiveUsersProvider;

  private final Provider<GetSharingInfoUseCase> fetchShareInfoUseCaseProvider;

  private final Provider<GetSharedFeatureDetailsUseCase> fetchShareFeatureDetailsProvider;

  private final Provider<GetLeaderBoardDataUseCase> getLeaderBoardDataUseCaseProvider;

  private final Provider<GetLectureQuestionDataUseCase> getLectureQuestionDataUseCaseProvider;

  private final Provider<SubmitQuestionResponse> submitQuestionResponseProvider;

  private final Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider;

  private final Provider<GetSessionTackingUseCase> sessionTrackingUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider;

  /**
   * From here on, the providers are not constructor arguments. They feed the injection calls that
   * run after construction, covering base-view-model, socket-state and view-model members.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<PublishProcessor<Boolean>> loginEventsProvider;

  private final Provider<IsLoggedInUseCase> loggedInUseCaseProvider;

  private final Provider<GetSocketStateUseCase> socketStateUseCaseProvider;

  /**
   * These five providers, together with the message-reaction provider above, match the six static
   * helpers in PlayerVideoChatViewModel_MembersInjector.
   */
  private final Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider;

  private final Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider;

  private final Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider;

  private final Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider;

  private final Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created here, so a provider that fails does so
   * only when get() runs.
   */
  public PlayerVideoChatViewModel_Factory(
      Provider<FetchChatListUseCase> fetchChatListUseCaseProvider,
      Provider<PostMessageReactionUseCase> postMessageReactionUseCaseProvider,
      Provider<PostMessageUseCase> postMessageUseCaseProvider,
      Provider<PostLectureReactionUseCase> lectureReactionUseCaseProvider,
      Provider<FetchLectureReactionsUseCase> fetchLectureReactionsUseCaseProvider,
      Provider<OnMessageReactionReceivedUseCase> listenerAndOnMessageReactionReceivedUseCaseProvider,
      Provider<JoinChatRoomUseCase> joinChatRoomUseCaseProvider,
      Provider<FetchLiveLectureCountUseCase> fetchLiveUsersProvider,
      Provider<GetSharingInfoUseCase> fetchShareInfoUseCaseProvider,
      Provider<GetSharedFeatureDetailsUseCase> fetchShareFeatureDetailsProvider,
      Provider<GetLeaderBoardDataUseCase> getLeaderBoardDataUseCaseProvider,
      Provider<GetLectureQuestionDataUseCase> getLectureQuestionDataUseCaseProvider,
      Provider<SubmitQuestionResponse> submitQuestionResponseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<GetSessionTackingUseCase> sessionTrackingUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider,
      Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider,
      Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider,
      Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider,
      Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider) {
    this.fetchChatListUseCaseProvider = fetchChatListUseCaseProvider;
    this.postMessageReactionUseCaseProvider = postMessageReactionUseCaseProvider;
    this.postMessageUseCaseProvider = postMessageUseCaseProvider;
    this.lectureReactionUseCaseProvider = lectureReactionUseCaseProvider;
    this.fetchLectureReactionsUseCaseProvider = fetchLectureReactionsUseCaseProvider;
    this.listenerAndOnMessageReactionReceivedUseCaseProvider = listenerAndOnMessageReactionReceivedUseCaseProvider;
    this.joinChatRoomUseCaseProvider = joinChatRoomUseCaseProvider;
    this.fetchLiveUsersProvider = fetchLiveUsersProvider;
    this.fetchShareInfoUseCaseProvider = fetchShareInfoUseCaseProvider;
    this.fetchShareFeatureDetailsProvider = fetchShareFeatureDetailsProvider;
    this.getLeaderBoardDataUseCaseProvider = getLeaderBoardDataUseCaseProvider;
    this.getLectureQuestionDataUseCaseProvider = getLectureQuestionDataUseCaseProvider;
    this.submitQuestionResponseProvider = submitQuestionResponseProvider;
    this.cachedProfileUseCaseProvider = cachedProfileUseCaseProvider;
    this.sessionTrackingUseCaseProvider = sessionTrackingUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.fetchUserProfileDataUseCaseProvider = fetchUserProfileDataUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginEventsProvider = loginEventsProvider;
    this.loggedInUseCaseProvider = loggedInUseCaseProvider;
    this.socketStateUseCaseProvider = socketStateUseCaseProvider;
    this.listenerQuestionUpdateProvider = listenerQuestionUpdateProvider;
    this.listenerLeaderBoardUpdateProvider = listenerLeaderBoardUpdateProvider;
    this.fetchLiveUsersCountProvider = fetchLiveUsersCountProvider;
    this.onMessageReceivedUseCaseProvider = onMessageReceivedUseCaseProvider;
    this.onLectureReactionReceivedUseCaseProvider = onLectureReactionReceivedUseCaseProvider;
  }

  /**
   * Each call creates a new view model, and every provider is consulted again. Provider calls run
   * left to right, so a failing dependency stops construction before any injection step is
   * reached.
   */
  @Override
  public PlayerVideoChatViewModel get() {
    // The arguments follow newInstance's parameter order. Each parameter has a distinct Provider
    // type argument, so swapping two of them would fail to compile instead of silently miswiring.
    PlayerVideoChatViewModel instance = newInstance(fetchChatListUseCaseProvider.get(), postMessageReactionUseCaseProvider.get(), postMessageUseCaseProvider.get(), lectureReactionUseCaseProvider.get(), fetchLectureReactionsUseCaseProvider.get(), listenerAndOnMessageReactionReceivedUseCaseProvider.get(), joinChatRoomUseCaseProvider.get(), fetchLiveUsersProvider.get(), fetchShareInfoUseCaseProvider.get(), fetchShareFeatureDetailsProvider.get(), getLeaderBoardDataUseCaseProvider.get(), getLectureQuestionDataUseCaseProvider.get(), submitQuestionResponseProvider.get(), cachedProfileUseCaseProvider.get(), sessionTrackingUseCaseProvider.get(), gsonProvider.get(), fetchUserProfileDataUseCaseProvider.get());
    // Base-class members are set before the subclass's. This means the view-model injection
    // methods called below can already rely on schedulers, login events and the logged-in check
    // being present.
    BaseViewModel_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    BaseViewModel_MembersInjector.injectLoginEvents(instance, loginEventsProvider.get());
    BaseViewModel_MembersInjector.injectLoggedInUseCase(instance, loggedInUseCaseProvider.get());
    // The socket-state use case belongs to the intermediate socket base class, so it is injected
    // after the BaseViewModel members and before the subclass's own.
    BaseSocketViewModel_MembersInjector.injectObserveSocketState(instance, socketStateUseCaseProvider.get());
    // From here on, dependencies reach the view model through its own methods rather than through
    // field assignment, so any work those methods do runs during get().
    PlayerVideoChatViewModel_MembersInjector.injectOnLectureQuestionUpdate(instance, listenerQuestionUpdateProvider.get());
    PlayerVideoChatViewModel_MembersInjector.injectOnLeaderBoardStatusUpdate(instance, listenerLeaderBoardUpdateProvider.get());
    PlayerVideoChatViewModel_MembersInjector.injectOnLectureLiveViewersCount(instance, fetchLiveUsersCountProvider.get());
    PlayerVideoChatViewModel_MembersInjector.injectOnMessageReceived(instance, onMessageReceivedUseCaseProvider.get());
    // This is the second read of the provider already used for the constructor's reaction-listener
    // argument.
    PlayerVideoChatViewModel_MembersInjector.injectOnMessageReactionReceived(instance, listenerAndOnMessageReactionReceivedUseCaseProvider.get());
    PlayerVideoChatViewModel_MembersInjector.injectOnLectureReactionsReceived(instance, onLectureReactionReceivedUseCaseProvider.get());
    // The instance returned here has had all ten post-construction dependencies applied; an
    // instance from newInstance alone would have none of them.
    return instance;
  }

  /**
   * A static entry point that only forwards to the constructor, with the parameter list in the
   * same twenty-six-provider order.
   */
  public static PlayerVideoChatViewModel_Factory create(
      Provider<FetchChatListUseCase> fetchChatListUseCaseProvider,
      Provider<PostMessageReactionUseCase> postMessageReactionUseCaseProvider,
      Provider<PostMessageUseCase> postMessageUseCaseProvider,
      Provider<PostLectureReactionUseCase> lectureReactionUseCaseProvider,
      Provider<FetchLectureReactionsUseCase> fetchLectureReactionsUseCaseProvider,
      Provider<OnMessageReactionReceivedUseCase> listenerAndOnMessageReactionReceivedUseCaseProvider,
      Provider<JoinChatRoomUseCase> joinChatRoomUseCaseProvider,
      Provider<FetchLiveLectureCountUseCase> fetchLiveUsersProvider,
      Provider<GetSharingInfoUseCase> fetchShareInfoUseCaseProvider,
      Provider<GetSharedFeatureDetailsUseCase> fetchShareFeatureDetailsProvider,
      Provider<GetLeaderBoardDataUseCase> getLeaderBoardDataUseCaseProvider,
      Provider<GetLectureQuestionDataUseCase> getLectureQuestionDataUseCaseProvider,
      Provider<SubmitQuestionResponse> submitQuestionResponseProvider,
      Provider<UserCachedProfileUseCase> cachedProfileUseCaseProvider,
      Provider<GetSessionTackingUseCase> sessionTrackingUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<FetchUserProfileApiDataUseCase> fetchUserProfileDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<PublishProcessor<Boolean>> loginEventsProvider,
      Provider<IsLoggedInUseCase> loggedInUseCaseProvider,
      Provider<GetSocketStateUseCase> socketStateUseCaseProvider,
      Provider<OnLectureQuestionUpdateUseCase> listenerQuestionUpdateProvider,
      Provider<GetLeaderBoardStatusUseCase> listenerLeaderBoardUpdateProvider,
      Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider,
      Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider,
      Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider) {
    return new PlayerVideoChatViewModel_Factory(fetchChatListUseCaseProvider, postMessageReactionUseCaseProvider, postMessageUseCaseProvider, lectureReactionUseCaseProvider, fetchLectureReactionsUseCaseProvider, listenerAndOnMessageReactionReceivedUseCaseProvider, joinChatRoomUseCaseProvider, fetchLiveUsersProvider, fetchShareInfoUseCaseProvider, fetchShareFeatureDetailsProvider, getLeaderBoardDataUseCaseProvider, getLectureQuestionDataUseCaseProvider, submitQuestionResponseProvider, cachedProfileUseCaseProvider, sessionTrackingUseCaseProvider, gsonProvider, fetchUserProfileDataUseCaseProvider, schedulersProvider, loginEventsProvider, loggedInUseCaseProvider, socketStateUseCaseProvider, listenerQuestionUpdateProvider, listenerLeaderBoardUpdateProvider, fetchLiveUsersCountProvider, onMessageReceivedUseCaseProvider, onLectureReactionReceivedUseCaseProvider);
  }

  /**
   * Runs the constructor with ready values and skips all member injection. Any caller that uses
   * this directly must apply the base-class and view-model injectors itself, in the same order
   * that get() uses.
   */
  public static PlayerVideoChatViewModel newInstance(FetchChatListUseCase fetchChatListUseCase,
      PostMessageReactionUseCase postMessageReactionUseCase, PostMessageUseCase postMessageUseCase,
      PostLectureReactionUseCase lectureReactionUseCase,
      FetchLectureReactionsUseCase fetchLectureReactionsUseCase,
      OnMessageReactionReceivedUseCase listenerAndOnMessageReactionReceivedUseCase,
      JoinChatRoomUseCase joinChatRoomUseCase, FetchLiveLectureCountUseCase fetchLiveUsers,
      GetSharingInfoUseCase fetchShareInfoUseCase,
      GetSharedFeatureDetailsUseCase fetchShareFeatureDetails,
      GetLeaderBoardDataUseCase getLeaderBoardDataUseCase,
      GetLectureQuestionDataUseCase getLectureQuestionDataUseCase,
      SubmitQuestionResponse submitQuestionResponse, UserCachedProfileUseCase cachedProfileUseCase,
      GetSessionTackingUseCase sessionTrackingUseCase, Gson gson,
      FetchUserProfileApiDataUseCase fetchUserProfileDataUseCase) {
    return new PlayerVideoChatViewModel(fetchChatListUseCase, postMessageReactionUseCase, postMessageUseCase, lectureReactionUseCase, fetchLectureReactionsUseCase, listenerAndOnMessageReactionReceivedUseCase, joinChatRoomUseCase, fetchLiveUsers, fetchShareInfoUseCase, fetchShareFeatureDetails, getLeaderBoardDataUseCase, getLectureQuestionDataUseCase, submitQuestionResponse, cachedProfileUseCase, sessionTrackingUseCase, gson, fetchUserProfileDataUseCase);
  }
}
