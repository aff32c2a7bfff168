package com.drarorex.liveclasses.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.drarorex.data.utils.Event
import com.drarorex.liveclasses.base.BaseSocketViewModel
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.base.model.ViewVisibility
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.live.model.PostMessageReactionModel
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.live.model.Report
import com.drarorex.liveclasses.domain.live.model.SharingInfoRequest
import com.drarorex.liveclasses.domain.live.model.SharingModel
import com.drarorex.liveclasses.domain.live.usecase.FetchChatListUseCase
import com.drarorex.liveclasses.domain.live.usecase.FetchLectureReactionsUseCase
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveLectureCountUseCase
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveUsersCount
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardDataUseCase
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardStatusUseCase
import com.drarorex.liveclasses.domain.live.usecase.GetLectureQuestionDataUseCase
import com.drarorex.liveclasses.domain.live.usecase.GetSessionTackingUseCase
import com.drarorex.liveclasses.domain.live.usecase.GetSharedFeatureDetailsUseCase
import com.drarorex.liveclasses.domain.live.usecase.GetSharingInfoUseCase
import com.drarorex.liveclasses.domain.live.usecase.JoinChatRoomUseCase
import com.drarorex.liveclasses.domain.live.usecase.OnLectureQuestionUpdateUseCase
import com.drarorex.liveclasses.domain.live.usecase.OnLectureReactionReceivedUseCase
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReactionReceivedUseCase
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReceivedUseCase
import com.drarorex.liveclasses.domain.live.usecase.PostLectureReactionUseCase
import com.drarorex.liveclasses.domain.live.usecase.PostMessageReactionUseCase
import com.drarorex.liveclasses.domain.live.usecase.PostMessageUseCase
import com.drarorex.liveclasses.domain.live.usecase.SubmitQuestionResponse
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONArray

import timber.log.Timber

/**
 * Relies on BaseSocketViewModel for schedulers, compositeDisposable, errorMsg and checkLogin, none
 * of which are declared here. gson turns question models, reports and choice arrays into JSON
 * strings for the UI.
 */
class PlayerVideoChatViewModel @Inject
constructor(
    private val fetchChatListUseCase: FetchChatListUseCase,
    private val postMessageReactionUseCase: PostMessageReactionUseCase,
    private val postMessageUseCase: PostMessageUseCase,
    private val lectureReactionUseCase: PostLectureReactionUseCase,
    private val fetchLectureReactionsUseCase: FetchLectureReactionsUseCase,
    private val onMessageReactionReceivedUseCase: OnMessageReactionReceivedUseCase,
    private val joinChatRoomUseCase: JoinChatRoomUseCase,
    private val fetchLiveUsers: FetchLiveLectureCountUseCase,
    private val fetchShareInfoUseCase: GetSharingInfoUseCase,
    private val fetchShareFeatureDetails: GetSharedFeatureDetailsUseCase,
    private val getLeaderBoardDataUseCase: GetLeaderBoardDataUseCase,
    private val getLectureQuestionDataUseCase: GetLectureQuestionDataUseCase,
    private val submitQuestionResponse: SubmitQuestionResponse,
    private val cachedProfileUseCase: UserCachedProfileUseCase,
    private val sessionTrackingUseCase: GetSessionTackingUseCase,
    private val gson: Gson,
    val fetchUserProfileDataUseCase: FetchUserProfileApiDataUseCase
) : BaseSocketViewModel() {

    // Request state of the chat list. fetchChatList sets LOADING, SUCCESS, EMPTY or FAILED, and
    // addNewMessage sets SUCCESS when the first message lands in an empty list.
    private val chatListRequestStatus = MutableLiveData<RequestStatus>()
    // Messages keyed by messageId, so iteration runs in ascending id order and the first entry has
    // the lowest id loaded. fetchChatList, addNewMessage and refreshData replace the whole map,
    // while the reaction handlers change entries in place and then repost the same map.
    @JvmField val chatList = MutableLiveData<TreeMap<Int, ChatMessageModel>>()
    @JvmField val askDoubtEditTextViewVisibility = MutableLiveData<ViewVisibility>()

    private val askDoubtViewVisibility = MutableLiveData<ViewVisibility>()

    private val postMessageReactionStatus = MutableLiveData<RequestStatus>()
    @JvmField val postMessageReactionModel = MutableLiveData<PostMessageReactionModel>()
    @JvmField val postMessageStatus = MutableLiveData<RequestStatus>()
    @JvmField val lectureReactions = MutableLiveData<LectureReactions>()
    private val onLectureReactionsReceived = MutableLiveData<String>()
    // addNewMessage emits true after each merged message so the UI can scroll. Nothing here ever
    // emits false.
    fun scrollToBottom(): LiveData<Boolean> = scrollToBottomData
    private val scrollToBottomData = MutableLiveData<Boolean>()
    @JvmField val joinChatRoomStatus = MutableLiveData<RequestStatus>()
    private val liveViewersCountLD = MutableLiveData<String>()
    // The current lecture. Its id fills lecture_id in most requests, and -1 is sent while it is
    // null. joinChatRoom sets it only when it is empty, but getSharedFeatureDetails overwrites it.
    var lecture: LiveClassModel? = null

    @JvmField val lectureDetails = MutableLiveData<LiveClassModel>()
    private val shareInfoLectureDetails = MutableLiveData<SharingModel>()
    private val sharedLectureDetailsStatus = MutableLiveData<RequestStatus>()

    private val shareVisibilityStatus = MutableLiveData<Boolean>()
    private val chatIconVisibilityStatus = MutableLiveData<Boolean>()
    private val pollsVisibilityStatus = MutableLiveData<Boolean>()
    private val questionsVisibilityStatus = MutableLiveData<Boolean>()
    @JvmField val questionsPollData = MutableLiveData<QuestionPollResModel>()
    fun getQuestionsPollData() = questionsPollData
    @JvmField val questionTypeData = MutableLiveData<Int>()
    fun getQuestionTypeData() = questionTypeData
    private val leaderBoardVisbilityStatus = MutableLiveData<Boolean>()
    private val leaderBoardData = MutableLiveData<List<LeaderBoardUserModel>>()
    @JvmField val chatContainerVisibilityCheck = MutableLiveData<Boolean>()
    fun getChatContainerVisibilityCheck() = chatContainerVisibilityCheck
    @JvmField val popUpStateChange = MutableLiveData<Boolean>()
    private val remainingTime = MutableLiveData<Long>()
    private val availableTime = MutableLiveData<Long>()
    // Percent of question time left. It is set to 100.0 when a countdown starts, recomputed each
    // second by updateTimePercent, set to 0.0 when time runs out and set to null by
    // resetQuestionPollData.
    val remainingTimePercent = MutableLiveData<Double>()
    // Choice ids the user last submitted. They are posted before the submit request is sent and
    // cleared to null on reset.
    val selectedChoicesList = MutableLiveData<ArrayList<Int>>()
    private val userData = MutableLiveData<UserModel>()
    // The question and leaderboard listeners post true for an active question or a shown
    // leaderboard, and false for any other update.
    val playSound = MutableLiveData<Boolean>()
    // Session id returned by the tracking endpoint. updateSessionTracing needs it for action 0,
    // and every response replaces it, even a null one.
    private val sessiontrackingId = MutableLiveData<Long?>()

    // Three states: null until set, false while a playback video plays (playingPlayBackVideo) and
    // true once it has played (playedPlayBackVideo).
    private var isPlayBackUrlPlayed: Boolean? = null

    fun isPlayBackUrlPlayed(): Boolean? {
        return isPlayBackUrlPlayed
    }

    fun setPlayBackUrlPlayed(playBackUrlPlayed: Boolean?) {
        isPlayBackUrlPlayed = playBackUrlPlayed
    }

    fun playingPlayBackVideo() {
        isPlayBackUrlPlayed = false
    }

    fun playedPlayBackVideo() {
        isPlayBackUrlPlayed = true
    }

    fun getQuestionLiveData(): LiveData<QuestionPollResModel> {
        return questionsPollData
    }

    fun getLeaderBoardVisibility(): LiveData<Boolean> {
        return leaderBoardVisbilityStatus
    }

    fun getLeaderBoardDetails(): LiveData<List<LeaderBoardUserModel>> {
        return leaderBoardData
    }

    fun getShareInfoDetails(): LiveData<SharingModel> {
        return shareInfoLectureDetails
    }

    fun getSharedLectureDetails(): LiveData<RequestStatus> {
        return sharedLectureDetailsStatus
    }

    fun getReceivedLectureReaction(): LiveData<String> {
        return onLectureReactionsReceived
    }

    fun getLectureDetails(): LiveData<LiveClassModel> {
        return lectureDetails
    }

    fun getLectureReactions(): LiveData<LectureReactions> {
        return lectureReactions
    }

    fun getChatListRequestState(): LiveData<RequestStatus> {
        return chatListRequestStatus
    }

    fun getChatList(): MutableLiveData<TreeMap<Int, ChatMessageModel>> {
        return chatList
    }

    private var stoptTimeMillis: Long? = null

    // Handle of the running countdown. startTimer disposes the previous handle before it creates a
    // new one, so only one interval from startTimer ticks at a time, and resetQuestionPollData
    // also disposes it.
    var timerDisposable: Disposable? = null

    fun getAskDoubtEditTextViewVisibility(): LiveData<ViewVisibility> {
        return askDoubtEditTextViewVisibility
    }

    fun getAskDoubtVisibility(): LiveData<ViewVisibility> {
        return askDoubtViewVisibility
    }

    fun getPollsVisibiltyStatus(): LiveData<Boolean> {
        return pollsVisibilityStatus
    }

    fun getQuestionsVisibiltyStatus(): LiveData<Boolean> {
        return questionsVisibilityStatus
    }

    fun getPostMessageReactionStatus(): LiveData<RequestStatus> {
        return postMessageReactionStatus
    }

    fun getPostMessageReactionModel(): LiveData<PostMessageReactionModel> {
        return postMessageReactionModel
    }

    fun getPostMessageStatus(): LiveData<RequestStatus> {
        return postMessageStatus
    }

    fun getJoinChatRoomStatus(): LiveData<RequestStatus> {
        return joinChatRoomStatus
    }

    fun getLiveViewersCount(): LiveData<String> {
        return liveViewersCountLD
    }

    // Method injection runs once the injector has built the object, so this subscription to pushed
    // question updates starts with no call from the UI.
    @Inject
    fun onLectureQuestionUpdate(
        listenerQuestionUpdate: OnLectureQuestionUpdateUseCase,
    ) {
        listenerQuestionUpdate.execute()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    if (it != null) {
                        checkQuestionData(it)
                        // Only ACTIVE_QUESTION plays a sound. Any other status, including a null
                        // one, posts false.
                        when (it.status?.value) {
                            GeneralConstants.ACTIVE_QUESTION -> {
                                playSound.postValue(true)
                            }
                            else -> {
                                playSound.postValue(false)
                            }
                        }
                    }
                },
                {
                    // on error
                }
            )
            .addTo(compositeDisposable)
    }

    // Listens for pushed leaderboard status. SHOW_LEADER_BOARD clears any poll or quiz state and
    // fetches the board, and that fetch's own response decides visibility. Any other value hides
    // the board at once.
    @Inject
    fun onLeaderBoardStatusUpdate(
        listenerLeaderBoardUpdate: GetLeaderBoardStatusUseCase,
    ) {
        listenerLeaderBoardUpdate.execute()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    if (it != null) {
                        when (it.leaderBoardVisibility) {
                            GeneralConstants.SHOW_LEADER_BOARD -> {
                                resetQuestionPollData()
                                getLeaderBoardData()
                                playSound.postValue(true)
                            }
                            else -> {
                                playSound.postValue(false)
                                updateLeaderBoardVisibility(GeneralConstants.HIDE_LEADER_BOARD, null)
                            }
                        }
                    }
                },
                {
                    // on error
                }
            )
            .addTo(compositeDisposable)
    }

    // Pushed counts and getLiveUsersCount both write liveViewersCountLD, so the UI shows whichever
    // count arrived last.
    @Inject
    fun onLectureLiveViewersCount(
        listener: FetchLiveUsersCount
    ) {
        listener.execute()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    it?.let {
                        liveViewersCountLD.postValue(it)
                        Timber.i("lc live viewers: %s", it)
                    }
                },
                {
                    // on error
                }
            )
            .addTo(compositeDisposable)
    }

    // Asks once for the viewer count of the current lecture, or of id -1 when no lecture is set.
    fun getLiveUsersCount() {
        val queryMap: HashMap<String, Any> = hashMapOf(
            "lecture_id" to (lecture?.id ?: -1)
        )
        fetchLiveUsers.execute(queryMap)
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    it?.let {
                        liveViewersCountLD.postValue(it)
                        Timber.i("lc live viewers: %s", it)
                    }
                },
                {
                    // on error
                }
            )
            .addTo(compositeDisposable)
    }

    fun observePlaySound(): LiveData<Boolean> = playSound

    // Received messages are moved to schedulers.ui() first, because addNewMessage assigns chatList
    // with setValue, which LiveData accepts only on the main thread.
    @Inject
    fun onMessageReceived(listener: OnMessageReceivedUseCase) {
        listener.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    addNewMessage(it)
                },
                {}
            )
            .addTo(compositeDisposable)
    }

    // Applies a pushed reaction to the matching message in place. likes always takes the pushed
    // count, but userReactionType changes only when checkIfSelfUser matches the reacting user to
    // the loaded profile. If the id is not in chatList, nothing changes, yet the map is still
    // reposted.
    @Inject
    fun onMessageReactionReceived(
        listener: OnMessageReactionReceivedUseCase
    ) {
        listener.execute()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    val reactionMessageId = it.messageId
                    val reaction = it.userReactionType
                    val likeCount = it.likes
                    val chatListUpdate = chatList.value
                    if (chatListUpdate != null) {
                        val chatMessage = chatListUpdate[reactionMessageId]
                        chatMessage?.likes = likeCount
                        val isFromSelf = checkIfSelfUser(
                            it.userReactionType?.reactionFromUserId
                        )
                        if (isFromSelf) {
                            chatMessage?.userReactionType = reaction
                        }
                        chatList.postValue(chatListUpdate)
                    }
                },
                {}
            )
            .addTo(compositeDisposable)
    }

    // The pushed lecture reaction is forwarded to the UI unchanged. Errors are only logged.
    @Inject
    fun onLectureReactionsReceived(
        listener: OnLectureReactionReceivedUseCase
    ) {
        listener.execute()
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    onLectureReactionsReceived.postValue(it)
                },
                {
                    Timber.d(it.toString())
                }
            )
            .addTo(compositeDisposable)
    }

    // Paging gate for fetchChatList. It is false while a request runs or after a short page, and
    // true when another page may be fetched.
    private var isMoreLoading = true

    // Loads a page of chat, passing the lowest loaded id as last_message_id. A call made while a
    // request is in flight returns at once because the gate is closed first.
    fun fetchChatList() {
        if (!isMoreLoading) return
        isMoreLoading = false
        // With ids 40 to 60 loaded, last_message_id is 40. On the first load, or after
        // refreshData, it is null.
        val queryMap: HashMap<String, Any?> = hashMapOf(
            "lecture_id" to (lecture?.id ?: -1),
            "last_message_id" to chatList.value?.values?.firstOrNull()?.messageId
        )
        // Later pages keep the SUCCESS state, so a list that is already shown isn't switched back
        // to LOADING.
        if (chatListRequestStatus.value != RequestStatus.SUCCESS)
            chatListRequestStatus.postValue(RequestStatus.LOADING)
        fetchChatListUseCase.execute(queryMap as Map<String, Any>)
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    // A full page reopens the gate: count 20 with pageSize 20 allows another
                    // fetch, but count 12 closes it until refreshData.
                    isMoreLoading = it.count >= it.pageSize
                    Timber.d("Request successful!")
                    // A null list and an empty list both give EMPTY and leave chatList untouched.
                    if (it.list?.isEmpty() != false) {
                        chatListRequestStatus.postValue(RequestStatus.EMPTY)
                    } else {
                        chatListRequestStatus.postValue(RequestStatus.SUCCESS)
                        // The new page goes in first and the existing map is laid over it, so for
                        // a repeated id the message already held wins.
                        val temp = TreeMap<Int, ChatMessageModel>()
                        it.list?.forEach {
                            temp[it.messageId] = it
                        }
                        chatList.value?.let {
                            temp.putAll(it)
                        }
                        chatList.postValue(temp)
                    }
                },
                {
                    // A failure reopens the gate so the same page can be requested again.
                    isMoreLoading = true
                    Timber.d(it.toString())
                    chatListRequestStatus.postValue(RequestStatus.FAILED)
                }
            )
            .addTo(compositeDisposable)
    }

    // Loads the reactions available for the current lecture. Failures are only logged.
    fun fetchEmojiList() {
        val queryMap: HashMap<String, Any> = hashMapOf(
            "lecture_id" to (lecture?.id ?: -1)
        )
        fetchLectureReactionsUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .subscribe(
                {
                    lectureReactions.postValue(it)
                },
                {
                    Timber.d(it.toString())
                }
            )
            .addTo(compositeDisposable)
    }

    // Posts HIDE to askDoubtViewVisibility. Nothing here ever posts SHOW to it.
    fun hideChat() = askDoubtViewVisibility.postValue(ViewVisibility.HIDE)

    fun getPopUpStateChange() = popUpStateChange

    fun showAskDoubtEditText() =
        askDoubtEditTextViewVisibility.postValue(ViewVisibility.SHOW)

    fun hideAskDoubtEditText() =
        askDoubtEditTextViewVisibility.postValue(ViewVisibility.HIDE)

    // Sends the user's reaction to a message, then copies the returned reactionStatus onto that
    // message's userReactionType.like in chatList. If the message or its userReactionType is
    // missing, nothing changes, but the map is still reposted.
    fun postMessageReaction(queryMap: Map<String, Any>) {
        postMessageReactionUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    Timber.d("Message reaction posted successfully")
                    postMessageReactionStatus.postValue(RequestStatus.SUCCESS)
                    postMessageReactionModel.postValue(it)
                    val reactionMessageId = it.messageId
                    val reactionType = it.reactionStatus
                    // to update the status in realtime
                    val chatListUpdate = chatList.value
                    if (chatListUpdate != null) {
                        val chatMessage = chatListUpdate[reactionMessageId]
                        chatMessage?.userReactionType?.like = reactionType
                        chatList.postValue(chatListUpdate)
                    }
                },
                {
                    Timber.d(it.toString())
                    postMessageReactionStatus.postValue(RequestStatus.FAILED)
                }
            )
            .addTo(compositeDisposable)
    }

    // Sends a lecture reaction. The outcome is only logged and no LiveData changes.
    fun postLectureReaction(queryMap: Map<String, Any>) {
        lectureReactionUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    Timber.d("Lecture reaction posted successfully")
                },
                {
                    Timber.d(it.toString())
                }
            )
            .addTo(compositeDisposable)
    }

    // The server's copy of the sent message is merged exactly like a received one, and SUCCESS is
    // posted only after the merge.
    fun postMessage(queryMap: Map<String, Any>) {
        postMessageUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    Timber.d("Message posted successfully!")

                    addNewMessage(it)

                    postMessageStatus.postValue(RequestStatus.SUCCESS)
                },
                {
                    postMessageStatus.postValue(RequestStatus.FAILED)
                }
            )
            .addTo(compositeDisposable)
    }

    // Builds a new map holding the message, then overlays the current entries, so an id already
    // present keeps its existing model. A size of 1 means the list had no messages before, so the
    // request state becomes SUCCESS even if it was EMPTY.
    private fun addNewMessage(message: ChatMessageModel) {
        val temp = TreeMap<Int, ChatMessageModel>()
        temp[message.messageId] = message
        chatList.value?.let {
            temp.putAll(it)
        }
        if (temp.size == 1) {
            chatListRequestStatus.postValue(RequestStatus.SUCCESS)
        }
        chatList.value = temp
        scrollToBottomData.postValue(true)
    }

    fun observeRemainingTime(): LiveData<Long> = remainingTime

    fun observeRemainingTimePercent(): LiveData<Double> = remainingTimePercent

    // Does nothing while a join is already LOADING. The lecture's own id wins over the argument:
    // with lecture null and lectureID 55 it joins 55, and with neither id it posts an error and
    // FAILED without sending a request.
    fun joinChatRoom(lectureID: Int? = null) {
        if (getJoinChatRoomStatus().value != RequestStatus.LOADING) {
            joinChatRoomStatus.postValue(RequestStatus.LOADING)
            if (lecture?.id == null && lectureID == null) {
                errorMsg.postValue(Event("lecture id not found"))
                joinChatRoomStatus.postValue(RequestStatus.FAILED)
                return
            }
            joinChatRoomUseCase.execute(lecture?.id ?: lectureID ?: 0)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(
                    {
                        if (it != null) {
                            // The joined lecture is adopted only when none is set, and
                            // lectureDetails is posted only if it holds no value yet.
                            if (lecture == null) {
                                lecture = it
                                if (lectureDetails.value == null) {
                                    lectureDetails.postValue(lecture)
                                }
                            }
                            // A non-empty leaderboard takes precedence. A question in the response
                            // is checked only when there is no board.
                            if (!it.leaderBoardList.isNullOrEmpty())
                                updateLeaderBoardVisibility(
                                    GeneralConstants.SHOW_LEADER_BOARD,
                                    it.leaderBoardList
                                )
                            else if (it.questionResModel != null) {
                                it.questionResModel?.let { it1 -> checkQuestionData(it1) }
                            }
                            joinChatRoomStatus.postValue(RequestStatus.SUCCESS)
                        } else {
                            joinChatRoomStatus.postValue(RequestStatus.FAILED)
                        }
                    },
                    {
                        joinChatRoomStatus.postValue(RequestStatus.FAILED)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    // Reads the cached profile first. A null profile or a read error falls back to
    // checkLoginAndFetchProfile.
    internal fun fetchUserData() {
        val subscription = cachedProfileUseCase.execute()
            .subscribeOn(schedulers.ui())
            .subscribe(
                {
                    when (it) {
                        null -> {
                            checkLoginAndFetchProfile()
                        }
                        else -> {
                            userData.postValue(it)
                        }
                    }
                },
                {
                    checkLoginAndFetchProfile()
                    Timber.d("fetch user data failed ${it.message}")
                }
            )
        compositeDisposable.add(subscription)
    }

    // Clears chatList with setValue, so it must run on the main thread. It then reopens the gate,
    // so fetchChatList starts over with a null last_message_id, and reloads the reactions.
    fun refreshData() {
        chatList.value = TreeMap()
        isMoreLoading = true
        fetchChatList()
        fetchEmojiList()
    }

    override fun onLoginEvents(isLoggedIn: Boolean) {
        super.onLoginEvents(isLoggedIn)
    }

    fun checkTimeDiffernce() {
    }

    fun updateStopTimeMillis() {
    }

    // Requests social sharing details for a lecture, sending the id as text. A null result or an
    // error leaves shareInfoLectureDetails unchanged.
    fun getShareInfo(videoID: Int?) {
        val sharingInfoRequest =
            SharingInfoRequest("social", "lecture", videoID.toString())
        fetchShareInfoUseCase.execute(sharingInfoRequest)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (it != null) {
                        shareInfoLectureDetails.postValue(it)
                    }
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Resolves a lecture from lectureIdEncrypted and makes it the current lecture, replacing any
    // set before. It reports LOADING, then SUCCESS, or FAILED on a null result or an error.
    fun getSharedFeatureDetails(lectureIdEncrypted: String) {
        sharedLectureDetailsStatus.postValue(RequestStatus.LOADING)
        val lectId = lecture?.id
        fetchShareFeatureDetails.execute(lectureIdEncrypted)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (it != null) {
                        lecture = it
                        lectureDetails.postValue(lecture)
                        sharedLectureDetailsStatus.postValue(RequestStatus.SUCCESS)
                    } else {
                        sharedLectureDetailsStatus.postValue(RequestStatus.FAILED)
                    }
                },
                {
                    sharedLectureDetailsStatus.postValue(RequestStatus.FAILED)
                }
            )
            .addTo(compositeDisposable)
    }

    fun updateShareVisibility(showStatus: Boolean) {
        shareVisibilityStatus.postValue(showStatus)
    }

    fun updatChatVisibility(showStatus: Boolean) {
        chatIconVisibilityStatus.postValue(showStatus)
    }

    fun getShareVisibilityStatus(): LiveData<Boolean> {
        return shareVisibilityStatus
    }

    fun getChatVisibilityStatus(): LiveData<Boolean> {
        return chatIconVisibilityStatus
    }

    // The response's own visibility flag and user list go to updateLeaderBoardVisibility, so this
    // fetch can also hide the board. A null result or an error changes nothing.
    fun getLeaderBoardData() {
        val queryMap: HashMap<String, Any> = hashMapOf(
            "lecture_id" to (lecture?.id ?: -1)
        )
        getLeaderBoardDataUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (it != null) {
                        updateLeaderBoardVisibility(
                            it.leaderBoardVisibility,
                            it.usersList
                        )
                    }
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Fetches one question, with its report when fetchReport is true, and routes it through
    // checkQuestionData exactly like a pushed update.
    fun getLectureQuestionData(lectureQuestionID: Int, fetchReport: Boolean = false) {
        val queryMap: HashMap<String, Any> = hashMapOf(
            "lecture_question_id" to lectureQuestionID,
            "fetch_report" to fetchReport
        )
        getLectureQuestionDataUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (it != null) {
                        checkQuestionData(it)
                    }
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Posts the selected ids, then packs them into a JSONArray, so null ids send an empty array.
    // On success the server's selectedChoiceIds are copied onto the question already held in
    // questionsPollData, and the question is not posted again.
    fun submitLectureQuestionData(
        lectureQuestionID: Int,
        selectedIds: ArrayList<Int>? = null
    ) {
        selectedChoicesList.postValue(selectedIds)
        val input = JSONArray()
        selectedIds?.forEach {
            input.put(it.toInt())
        }

        val queryMap: HashMap<String, Any> = hashMapOf(
            "lecture_question_id" to lectureQuestionID,
            "selected_choice_ids" to input
        )

        submitQuestionResponse.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if (it != null) {
                        questionsPollData.value?.selectedChoiceIds = it.selectedChoiceIds
                    }
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Routes a question by its status. An active, unfinished question hides the leaderboard,
    // publishes the question as a quiz or a poll and starts a countdown. A completed active
    // question is only published, and any other status clears all question state.
    private fun checkQuestionData(questionData: QuestionPollResModel) {
        when (questionData.status?.value) {
            GeneralConstants.ACTIVE_QUESTION -> {
                updateLeaderBoardVisibility(
                    GeneralConstants.HIDE_LEADER_BOARD,
                    null
                )
                if (questionData.isCompleted != true) {
                    // any type other than 2 is shown as a poll
                    if (questionData.type?.value != GeneralConstants.TYPE_QUIZ) {
                        questionsPollData.postValue(questionData)
                        questionTypeData.postValue(GeneralConstants.TYPE_POLL)

                        pollsVisibilityStatus.postValue(true)
                    } else {
                        questionsPollData.postValue(questionData)
                        questionTypeData.postValue(GeneralConstants.TYPE_QUIZ)
                        questionsVisibilityStatus.postValue(true)
                    }

                    // Durations arrive in milliseconds and the countdown runs in whole seconds,
                    // truncated: 30500 ms gives 30 and 60000 ms gives 60. A missing value counts
                    // as 0.
                    val remainingTimeM = TimeUnit.MILLISECONDS.toSeconds(
                        questionData.remainingTime ?: 0L
                    )
                    val availableTimeM = TimeUnit.MILLISECONDS.toSeconds(
                        questionData.availableDuration ?: 0L
                    )

                    // The percent starts at 100.0 whatever the ratio. The first tick replaces it,
                    // e.g. 29 / 60 * 100 ≈ 48.3 for the values above.
                    remainingTimePercent.postValue(100.0)
                    remainingTime.postValue(remainingTimeM)
                    availableTime.postValue(availableTimeM)

                    // startTimer runs one second later on schedulers.ui() and reads
                    // remainingTime.value, which the postValue calls above set.
                    Completable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(schedulers.ui())
                        .subscribe(
                            {
                                startTimer()
                            },
                            {
                            }
                        )
                        .addTo(compositeDisposable)
                } else {
                    questionsPollData.postValue(questionData)
                }
            }
            else -> {
                resetQuestionPollData()
            }
        }
    }

    // Clears every piece of question and countdown state and stops any running timer. It runs for
    // non-active questions and when the leaderboard is shown.
    private fun resetQuestionPollData() {
        questionsPollData.postValue(null)
        questionTypeData.postValue(null)
        questionsVisibilityStatus.postValue(false)
        pollsVisibilityStatus.postValue(false)
        selectedChoicesList.postValue(null)

        remainingTime.postValue(null)
        availableTime.postValue(null)
        popUpStateChange.postValue(null)
        if (timerDisposable != null && timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        remainingTimePercent.postValue(null)
    }

    // Shows the board only for SHOW_LEADER_BOARD with a non-empty list. Every other combination
    // clears the list and hides the board.
    fun updateLeaderBoardVisibility(
        leaderBoardVisibility: Int?,
        usersList: List<LeaderBoardUserModel>?
    ) {
        when {
            leaderBoardVisibility == GeneralConstants.SHOW_LEADER_BOARD && !usersList.isNullOrEmpty() -> {
                // Each row gets isSelf by comparing its userId with the loaded profile. When no
                // profile is loaded, the flags stay as they came.
                val selfUserID = userData.value?.userId

                if (selfUserID != null) {
                    usersList.forEachIndexed { _, model ->
                        model.isSelf = model.userId == selfUserID
                    }
                }
                leaderBoardData.postValue(usersList)
                leaderBoardVisbilityStatus.postValue(true)
            }
            else -> {
                leaderBoardData.postValue(null)
                leaderBoardVisbilityStatus.postValue(false)
            }
        }
    }

    // A null report yields an empty string instead of JSON.
    fun getJsonReportString(report: Report?): String {
        return if (report != null) {
            gson.toJson(report)
        } else {
            ""
        }
    }

    fun getJsonChoicesString(choices: Array<Int>): String {
        return gson.toJson(choices)
    }

    // Serializes the whole question with gson and passes the text through
    // Utils.escapeCharacterInString.
    fun getJsonEncryptedString(questionModel: QuestionPollResModel): String? {
        return Utils.escapeCharacterInString(gson.toJson(questionModel))
    }

    // Counts remainingTime down by one each second on schedulers.ui(), using setValue. With 3
    // seconds left the ticks give 2, 1 and 0, and the fourth tick finds 0, posts 0.0 and disposes
    // the timer. A null remainingTime counts as 0 and stops the timer on its first tick.
    private fun startTimer() {
        if (timerDisposable != null && timerDisposable?.isDisposed == false) {
            timerDisposable?.dispose()
        }
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    if ((remainingTime.value ?: 0L) <= 0) {
                        remainingTime.value = 0L
                        remainingTimePercent.postValue(0.0)
                        timerDisposable?.dispose()
                    } else {
                        remainingTime.value = remainingTime.value?.minus(1L)
                        updateTimePercent()
                    }
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Percent left is remaining / available * 100, e.g. 45 of 60 seconds gives 75.0. Nothing is
    // posted until both values exist.
    private fun updateTimePercent() {
        if (remainingTime.value != null && availableTime.value != null) {
            remainingTimePercent.postValue(
                (remainingTime.value!!.toDouble() / availableTime.value!!.toDouble()) * 100
            )
        }
    }

    // Sends a session tracking action for a lecture. A null lectureID skips the call, and action 0
    // also needs a stored sessiontrackingId, which it sends as session_tracking_id, while other
    // actions go without one. For example, action 1 for lecture 7 sends lecture_id 7 and action 1,
    // and the sessionId returned is kept for a later action 0.
    fun updateSessionTracing(action: Int, lectureID: Int?) {
        val trackingId = sessiontrackingId.value
        if (lectureID == null || (action == 0 && trackingId == null)) return
        val queryMap: HashMap<String, Any> = hashMapOf()
        queryMap["lecture_id"] = lectureID
        queryMap["action"] = action
        if (action == 0 && trackingId != null) queryMap["session_tracking_id"] = trackingId

        sessionTrackingUseCase.execute(queryMap)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe(
                {
                    val sessionID = it?.sessionId
                    // The reply replaces the stored id even when its sessionId is null.
                    sessiontrackingId.postValue(sessionID)
                },
                {
                }
            )
            .addTo(compositeDisposable)
    }

    // Returns false when either id is missing. The Int from the reaction is widened to Long to
    // compare with userId.
    private fun checkIfSelfUser(reactionFromUserId: Int?): Boolean {
        val selfUserID = userData.value?.userId
        return if (reactionFromUserId != null && selfUserID != null)
            reactionFromUserId.toLong() == selfUserID
        else
            false
    }

    // Loads the profile from the server. Results are observed on schedulers.computation(), so
    // userData is written with postValue, and a null user leaves it unchanged.
    private fun fetchProfileFromServer() {
        val fetchProfileUseCase = fetchUserProfileDataUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .subscribe({ user ->
                if (user != null)
                    userData.postValue(user)
            }, {
                Timber.d(it.toString())
            })
        compositeDisposable.add(fetchProfileUseCase)
    }

    // Calls the server only when checkLogin() is true and no profile is loaded yet, so calls made
    // after a profile has loaded do nothing.
    fun checkLoginAndFetchProfile() {
        if (checkLogin() && userData.value == null) fetchProfileFromServer()
    }
}
