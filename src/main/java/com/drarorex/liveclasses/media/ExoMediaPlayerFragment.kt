/*
 * Plays a lecture video in a fragment and, for live lectures, layers a countdown icon plus quiz,
 * poll and leaderboard dialogs over the player. VideoPlayerData comes from the arguments;
 * setUpView hands the fragment to mediaPlayer as its PlayerEventListener, onInitialized loads the
 * URL, and the player then reports loading, playing, finishing and errors back through the
 * override callbacks. Live-only state arrives as LiveData from a PlayerVideoChatViewModel shared
 * with the host activity, and each handler checks isViewLive before touching views. Connectivity
 * broadcasts travel through a PublishSubject into onInternetConnectionChanged, which rebuilds the
 * player after an error and resumes from the currentPos saved in onPause.
 */
package com.drarorex.liveclasses.media

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import com.drarorex.liveclasses.domain.live.model.SharingModel
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.domain.media.PlayerEventListener
import com.drarorex.liveclasses.extensions.getStringRes
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.live.intentModel.VideoPlayerData
import com.drarorex.liveclasses.live.ui.LeaderBoardDialogFragment
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.live.ui.QuestionsDialogFragment
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.receivers.NetworkStateBroadcastReceiver
import com.drarorex.liveclasses.utils.DialogCloseListener
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils

import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_exo_media_player.*
import kotlinx.android.synthetic.main.fragment_exo_media_player.view.*

import timber.log.Timber

/**
 * The host activity must be a PlayerVideoChatActivity that also implements PlayerFragmentListener,
 * because onAttach casts it to both and throws otherwise.
 */
class ExoMediaPlayerFragment : DaggerBaseFragment<PlayerVideoChatViewModel>(),
    PlayerEventListener {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_exo_media_player
    }

    companion object {
        /**
         * Stores the data as a parcelable under the key "data", the same key the lazy data
         * property reads, so fragments must be created here for that property to resolve.
         */
        fun getInstance(data: VideoPlayerData): ExoMediaPlayerFragment {
            val fragment = ExoMediaPlayerFragment()
            val extras = Bundle()
            extras.putParcelable("data", data)
            fragment.setDataToArguments(extras)
            return fragment
        }
    }

    /**
     * Set in onAttach from the host activity and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    var playerControls: PlayerControls? = null
    var playerListener: PlayerFragmentListener? = null
    /**
     * True while playerViewLayout sits inside mFullScreenDialog instead of container; the dialog's
     * back handler reads it to move the view back.
     */
    private var isFullScreen = false
    private var mFullScreenDialog: Dialog? = null
    /**
     * Set by the go-live click and consumed twice: playMedia calls play while it is set, and
     * onPlaying clears it after seeking to the stream's duration.
     */
    private var isGoLiveClicked = false
    /**
     * Drives the one-second LIVE/GO LIVE label loop; setProgress replaces it and onDestroyView
     * clears its queue.
     */
    private var handler: Handler? = null
    private var isInfoShown = false
    private var dialogFragmentStateQuestions: QuestionsDialogFragment? = null
    private var dialogFragmentStateLeaderBoard: LeaderBoardDialogFragment? = null
    private var shareModel: SharingModel? = null
    /**
     * Starts true and turns false only in onFinished; resetPlayer and onPlaying set it back, and
     * onPause, onResume and onInternetConnectionChanged read it to decide whether to save or
     * restore a position.
     */
    private var isPlaying = true
    /**
     * Fed by networkBroadcastReceiver and consumed by the subscription made in onStart.
     */
    private val networkObserver = PublishSubject.create<Boolean>()
    private val networkBroadcastReceiver = NetworkStateBroadcastReceiver(networkObserver)
    /**
     * Counts every onError call over the fragment's life; with MAX_RETRY_COUNT at 5, automatic
     * retries are scheduled after the first four errors only.
     */
    private var RETRY_COUNT = 0
    private val MAX_RETRY_COUNT = 5
    /**
     * A live position more than 15 s behind the duration counts as lagging: with duration 600000
     * and position 580000, 580000 < 585000 so the label reads GO LIVE; at 590000 it reads LIVE.
     */
    private val durationLagForLive = 15000 // in millis
    /**
     * Compared in onActivityResult to detect a finished login started from showQuestionsPopUp.
     */
    private var LOGIN_REQUEST_CODE = 102

    /**
     * Lets the host react once playback reaches its end, via onFinished.
     */
    interface PlayerFragmentListener {
        fun onPlayCompleted()
    }

    /**
     * Lets the host open its chat when the chat icon is tapped.
     */
    interface PlayerControls {
        fun onChatClick()
    }

    @Inject
    lateinit var mediaPlayer: MediaPlayer

    @Inject
    lateinit var schedulerProvider: SchedulersProvider

    /**
     * Resolved on first access and throws if the arguments lack the "data" parcelable.
     */
    val data: VideoPlayerData by lazy {
        arguments?.getParcelable<VideoPlayerData>("data")
            ?: throw Exception("Data not received")
    }

    /**
     * Scoped to the activity, so this fragment shares the same view model instance with the
     * activity; activity!! throws if called while detached.
     */
    override fun getViewModelInstance(): PlayerVideoChatViewModel {
        return ViewModelProviders.of(activity!!, viewModelFactory)
            .get(PlayerVideoChatViewModel::class.java)
    }

    /**
     * Registers the connectivity receiver for the fragment's visible lifetime and subscribes to
     * its state stream, delivering results on the UI scheduler.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        activity?.registerReceiver(networkBroadcastReceiver, intentFilter)
        // LATEST keeps only the newest connectivity value when the UI thread falls behind, so a
        // burst of broadcasts collapses to the latest state.
        val disposable = networkObserver.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { onInternetConnectionChanged(it) },
                        { Timber.e(it) }
                )
        compositeDisposable?.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart so the receiver is registered once per start/stop
        // cycle.
        activity?.unregisterReceiver(networkBroadcastReceiver)
    }

    /**
     * Acts only when connected and the error view is showing, so ordinary connectivity broadcasts
     * during healthy playback change nothing. It hides the error, rebuilds the player through
     * setUpView, then either just logs a release (playback had finished and no position was saved)
     * or plays and seeks to currentPos. Example: isPlaying true and currentPos 42000 give play()
     * then seekTo(42000). onError also calls this with true as its retry path.
     */
    private fun onInternetConnectionChanged(isConnected: Boolean?) {
        if (isViewLive() && isConnected == true) {
            if (playerViewLayout.errorView.visibility == View.VISIBLE) {
                playerViewLayout?.errorView?.visibility = View.GONE
                setUpView()
                if (!isPlaying && (currentPos == null || currentPos!! <= 0L)) {
                    onReleased()
                } else {
                    mediaPlayer.play()
                    mediaPlayer.seekTo(currentPos!!)
                }
            }
        }
    }

    /**
     * Used by the go-live click: the old player is released and rebuilt, and because
     * isGoLiveClicked is already true, playMedia starts playback and onPlaying jumps to the live
     * edge.
     */
    private fun resetPlayer() {
        playerViewLayout.errorView.visibility = View.GONE
        mediaPlayer.release()
        isPlaying = true
        setUpView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        playerControls = activity as PlayerVideoChatActivity
        playerListener = activity as PlayerFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        playerListener = null
        playerControls = null
    }

    /**
     * Runs from the base fragment and again from resetPlayer and onInternetConnectionChanged, so
     * every step must tolerate repetition. It creates a fresh fullscreen dialog, tells the player
     * whether the stream is live, registers this fragment as listener, binds the view and resets
     * the header to its collapsed state. For live lectures it restarts the label loop and
     * registers the live observers only on the first call.
     */
    override fun setUpView() {
        super.setUpView()
        initializedDialog()
        mediaPlayer.isLiveVideo(data.lectureType == LectureType.LIVE)
        mediaPlayer.initialize(this)
        playerViewLayout.mediaPlayerView.setPlayerManager(mediaPlayer)
        remove(lectureInfoTv)
        show(liveViewsTv)
        toggleInfoIv.rotation = 0f
        setDataToViews()
        if (data.lectureType == LectureType.LIVE) {
            setProgress()
            // Without this guard each rebuild would add another full set of observers, making
            // dialogs and sounds fire several times per event.
            if (isLiveLectureEventsConsumed != true) {
                isLiveLectureEventsConsumed = true
                observeLiveVideoEvents()
            }
        }
    }

    private var isLiveLectureEventsConsumed: Boolean? = false

    /**
     * Observers use the fragment itself as lifecycle owner rather than its view, so every handler
     * returns early unless isViewLive() holds. While the chat container is flagged visible, icon
     * updates are skipped; the chat-container observer recomputes the icon when that flag turns
     * false.
     */
    private fun observeLiveVideoEvents() {
        viewModel?.getPollsVisibiltyStatus()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(canShow: Boolean?) {
                if (!isViewLive()) return
                if (viewModel?.getChatContainerVisibilityCheck()?.value != true) {
                    checkIconVisibility()
                }

            }

        })
        viewModel?.getQuestionsVisibiltyStatus()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(canShow: Boolean?) {
                if (!isViewLive()) return
                if (viewModel?.getChatContainerVisibilityCheck()?.value != true) {
                    checkIconVisibility()
                }

            }

        })
        // Any non-null question opens the questions dialog unless one is already showing, which
        // prevents stacked duplicates.
        viewModel?.getQuestionLiveData()?.observe(this, object : Observer<QuestionPollResModel> {
            override fun onChanged(questionPollResModel: QuestionPollResModel?) {
                if (!isViewLive()) return
                if (questionPollResModel != null) {
                    if (dialogFragmentStateQuestions?.dialog?.isShowing != true) {
                        showQuestionsPopUp()
                    }
                }

            }

        })
        // Remaining-time percent drives the ring. At or below zero, if poll data exists without a
        // report, the lecture question is fetched again with true, and the ring is clamped to 0.
        // Example: -3.5 triggers the fetch and shows 0; 62.8 shows 62 after updateProgress
        // truncates.
        viewModel?.observeRemainingTimePercent()?.observe(this, object : Observer<Double> {
            override fun onChanged(progress: Double?) {
                if (!isViewLive()) return
                progress?.let {
                    if (viewModel?.getChatContainerVisibilityCheck()?.value != true) {
                        if (progress <= 0) {
                            if (viewModel?.getQuestionsPollData()?.value != null && viewModel?.getQuestionsPollData()?.value?.report == null) {
                                viewModel?.getLectureQuestionData(
                                    viewModel?.getQuestionsPollData()
                                        ?.value?.lectureQuestionId!!, true
                                )
                            }

                            updateProgress(0.0)
                        } else {
                            updateProgress(progress)
                        }
                    }
                }

            }

        })
        viewModel?.getLeaderBoardVisibility()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(isShow: Boolean?) {
                if (!isViewLive()) return
                if (viewModel?.getChatContainerVisibilityCheck()?.value != true) {
                    checkIconVisibility()
                }
            }
        })
        // A non-null list opens the leaderboard unless one is already showing.
        viewModel?.getLeaderBoardDetails()?.observe(this, object : Observer<List<LeaderBoardUserModel>> {
            override fun onChanged(isShow: List<LeaderBoardUserModel>?) {
                if (!isViewLive()) return
                if (isShow != null) {
                    if (dialogFragmentStateLeaderBoard?.dialog?.isShowing != true) {
                        showLeaderBoardPopUp(isShow)
                    }
                }

            }

        })
        // Only an explicit false recomputes the icon; true or null hide the icon and dismiss any
        // open dialog.
        viewModel?.getChatContainerVisibilityCheck()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (!isViewLive()) return
                if (t == false) {
                    checkIconVisibility()
                } else {
                    hideProgressIcon()
                }
            }
        })
        viewModel?.getPopUpStateChange()?.observe(this, object : Observer<Boolean> {
            override fun onChanged(canShow: Boolean?) {
                if (!isViewLive()) return
                if (canShow == true) {
                    showPopUpWithCheck()
                } else {
                    dismisCurrentShowingDialog()
                }
            }
        })

        // Resetting the flag to false after playing stops LiveData from replaying the stored true,
        // and the sound with it, to a re-activated observer.
        viewModel?.observePlaySound()?.observe(this, Observer {
            if (!isViewLive()) return@Observer
            if (it == true) {
                playSound()
                viewModel?.playSound?.postValue(false)
            }

        })
    }

    /**
     * toInt truncates toward zero, so 99.9 becomes 99.
     */
    private fun updateProgress(progress: Double) {
        view_progress_bar?.setProgress(progress.toInt())
    }

    private fun checkAndShowQuestionsPupUp() {

        if (viewModel?.getQuestionsVisibiltyStatus()?.value == true
            || viewModel?.getPollsVisibiltyStatus()?.value == true
        ) {
            if (viewModel?.getQuestionsPollData()?.value != null) {
                // question
                if (viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_QUIZ || viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_POLL) {
                    showQuestionsPopUp()
                }
            }
        }

    }


    /**
     * Leaderboard takes priority and returns after opening, so one call opens at most one dialog.
     * If a leaderboard is already showing, control falls through to the quiz/poll check.
     */
    private fun showPopUpWithCheck() {
        if (viewModel?.getLeaderBoardDetails()?.value != null && viewModel?.getLeaderBoardVisibility()?.value == true) {
            if (dialogFragmentStateLeaderBoard == null || dialogFragmentStateLeaderBoard?.dialog == null || dialogFragmentStateLeaderBoard?.dialog?.isShowing == false) {
                showLeaderBoardPopUp(viewModel?.getLeaderBoardDetails()?.value!!)
                return
            }
        }
        if (viewModel?.getQuestionsVisibiltyStatus()?.value == true || viewModel?.getPollsVisibiltyStatus()?.value == true) {
            if (viewModel?.getQuestionsPollData()?.value != null) {

                if (viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_QUIZ || viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_POLL) {
                    if (dialogFragmentStateQuestions?.dialog?.isShowing != true)
                        showQuestionsPopUp()
                }
            }
        }
    }

    /**
     * Picks the icon by priority: quiz, then poll, then a non-empty leaderboard; with none of
     * these it hides the icon and dismisses dialogs. Type and its matching visibility flag must
     * both hold: a POLL question shows no poll icon while getPollsVisibiltyStatus is false. The
     * leaderboard branch zeroes the ring because it has no countdown.
     */
    private fun checkIconVisibility() {
        if (viewModel?.getQuestionsVisibiltyStatus()?.value == true) {
            if (viewModel?.getQuestionsPollData()?.value != null) {
                // question
                if (viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_QUIZ) {
                    view_progress_bar.setImageView(R.drawable.ic_questions_symbol)
                    showProgressIcon()
                    return
                }
            }
        }
        if (viewModel?.getPollsVisibiltyStatus()?.value == true) {
            if (viewModel?.getQuestionsPollData()?.value != null
            ) {
                // polls
                if (viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_POLL) {
                    view_progress_bar.setImageView(R.drawable.ic_polls)
                    showProgressIcon()
                    return
                }

            }
        }
        if (viewModel?.getLeaderBoardVisibility()?.value == true && !viewModel?.getLeaderBoardDetails()?.value.isNullOrEmpty()
        ) {
            // leaderboard
            view_progress_bar.setProgress(0)
            view_progress_bar.setImageView(R.drawable.ic_leaderboard)
            showProgressIcon()
            return
        }
        hideProgressIcon()
    }

    /**
     * Dismissing here ties the dialogs to the icon, so hiding one also closes the other.
     */
    private fun hideProgressIcon() {
        view_progress_bar?.let {
            remove(it)
        }
        dismisCurrentShowingDialog()

    }

    /**
     * dismissAllowingStateLoss lets this run from observer callbacks that arrive after the
     * fragment's state was saved without throwing.
     */
    private fun dismisCurrentShowingDialog() {
        if (dialogFragmentStateLeaderBoard?.dialog?.isShowing == true) {
            dialogFragmentStateLeaderBoard?.dismissAllowingStateLoss()
        }
        if (dialogFragmentStateQuestions?.dialog?.isShowing == true) {
            dialogFragmentStateQuestions?.dismissAllowingStateLoss()
        }
    }

    private fun showProgressIcon() {
        view_progress_bar?.let {
            show(it)
        }
    }

    /**
     * Share and chat icon visibility follow view-model LiveData, which showShareIcon and
     * showChatIconStatus update.
     */
    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        reObserve(viewModel?.getShareVisibilityStatus(), this, Observer {
            if (!isViewLive()) return@Observer
            if (it == true) showShare() else hideShare()
        })

        reObserve(viewModel?.getChatVisibilityStatus(), this, Observer {
            if (!isViewLive()) return@Observer
            if (it == true) showChatIcon() else hideChatIcon()
        })
    }

    /**
     * Clearing the old handler first keeps repeated setUpView calls from stacking several loops.
     * The runnable reposts itself every 1000 ms and stops once context becomes null or
     * onDestroyView clears the queue; the no-argument Handler binds to the calling thread's
     * Looper.
     */
    private fun setProgress() {
        handler?.removeCallbacksAndMessages(null)
        handler = Handler()
        handler?.post(object : Runnable {
            override fun run() {
                if (mediaPlayer != null && context != null) {
                    //Methods that changes UI
                    if (mediaPlayer.getCurrentTime() < mediaPlayer.getDuration() - durationLagForLive) {

                        exo_go_live.text = "GO LIVE"
                        exo_go_live.background = ContextCompat.getDrawable(
                            context!!,
                            R.drawable.bg_round_rect_white_50
                        )
                    } else {
                        exo_go_live.text = "LIVE"
                        exo_go_live.background =
                            ContextCompat.getDrawable(context!!, R.drawable.shape_go_live_bg)
                    }
                    handler?.postDelayed(this, 1000)
                }

            }

        }
        )
    }

    /**
     * A blank info string removes the toggle arrow and disables header clicks, so toggleInfo
     * cannot expand empty text. Lecture type then sets rotation angles and which controls appear:
     * only UPCOMING keeps the trailer date and streaming label, and only LIVE shows the viewer
     * count.
     */
    private fun setDataToViews() {
        lectureTitleTv?.text = data.title
        trailerDate?.text =
            Utils.formatDateFromReleaseDateTrailer(data.duration)
        if (data.info.isNullOrBlank()) {
            toggleInfoIv?.let { remove(it) }
            layout_header_view?.isClickable = false
            layout_header_view?.isEnabled = false
        } else {
            lectureInfoTv?.text = data.info
            toggleInfoIv?.let { show(it) }
            layout_header_view?.isClickable = true
            layout_header_view?.isEnabled = true
        }
        liveViewsTv?.text = "${data.viewersCount} Watching"
        when (data.lectureType) {
            LectureType.UPCOMING -> {
                rotation_view_controls.setAngle(0)
                rotatedView_player.setAngle(0)
                remove(liveViewsTv)
                seekBarVisibility(true)
                trailerContrrolVisibility(true)
            }
            LectureType.LIVE -> {
                rotation_view_controls.setAngle(270)
                rotatedView_player.setAngle(90)
                show(liveViewsTv)
                seekBarVisibility(false)
                trailerContrrolVisibility(false)
            }
            LectureType.COMPLETED -> {
                rotation_view_controls.setAngle(270)
                rotatedView_player.setAngle(90)
                remove(liveViewsTv)
                seekBarVisibility(true)
                trailerContrrolVisibility(false)

            }
            LectureType.UNDEFINED -> {
                toast("Something went wrong")
            }
            else -> {
            }
        }
    }

    private fun seekBarVisibility(visibilityStatus: Boolean) {

        if (visibilityStatus) {
            exo_progress?.let { show(it) }
            videoTimeContainer?.let { show(it) }
        } else {
            exo_progress?.let { show(it) }
            videoTimeContainer?.let { show(it) }
        }
    }

    /**
     * True shows the trailer date and streaming label, false removes them; remindMe is removed in
     * both branches.
     */
    private fun trailerContrrolVisibility(visibilityStatus: Boolean) {
        if (visibilityStatus) {
            remindMe?.let { remove(it) }
            trailerDate?.let { show(it) }
            streamingOn?.let { show(it) }
        } else {
            remindMe?.let { remove(it) }
            trailerDate?.let { remove(it) }
            streamingOn?.let { remove(it) }
        }
    }

    /**
     * Back in fullscreen first moves the player back into container through onFullScreen(false),
     * then lets the dialog close; context!! throws if the fragment is detached.
     */
    private fun initializedDialog() {
        mFullScreenDialog = object : Dialog(
            context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen
        ) {
            override fun onBackPressed() {
                if (isFullScreen) onFullScreen(!isFullScreen)
                super.onBackPressed()
            }
        }
    }

    /**
     * Most buttons are throttled by the throttle_click integer resource, so only the first tap in
     * each window is handled.
     */
    override fun observeClickEvents() {
        super.observeClickEvents()
        val headerDisposable = RxView.clicks(layout_header_view)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                {
                    toggleInfo()
                },
                { Timber.e(it) }
            )
        compositeDisposable?.add(headerDisposable)

        // Only updates the button text, shows a toast and disables the button, so it can be tapped
        // once.
        val remindMeDisposable = RxView.clicks(remindMe)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                {
                    remindMe.text = "Reminder ON"
                    context?.toast("We will remind you once the lecture is live")
                    remindMe?.isEnabled = false
                    remindMe?.isClickable = false
                },
                { Timber.e(it) }
            )
        compositeDisposable?.add(remindMeDisposable)

        // Hides the icon and any dialog before handing chat to the host, then flags chat and share
        // icons hidden through the view model.
        RxView.clicks(chat).subscribe({
            hideProgressIcon()
            playerControls?.onChatClick()
            viewModel?.updatChatVisibility(false)
            viewModel?.updateShareVisibility(false)
        },

            { Timber.e(it) }
        )

        RxView.clicks(cross)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe(
                {
                    activity?.finish()
                },
                { Timber.e(it) }
            )

        // The filter applies the same 15 s lag rule as the label loop, so tapping while it reads
        // LIVE does nothing; otherwise the player is rebuilt and jumps to the live edge.
        RxView.clicks(exo_go_live)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .filter {
                isViewLive() && mediaPlayer.getCurrentTime() < mediaPlayer.getDuration() -
                        durationLagForLive
            }
            .subscribe(
                {
                    isGoLiveClicked = true
                    resetPlayer()
                },
                { Timber.e(it) }
            )

        // Same priority as showPopUpWithCheck, but passes true to showQuestionsPopUp so a
        // logged-out user is sent to login instead of silently ignored.
        RxView.clicks(view_progress_bar)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .filter {
                isViewLive()
            }
            .subscribe(
                {
                    if (viewModel?.getLeaderBoardDetails()?.value != null && viewModel?.getLeaderBoardVisibility()?.value == true) {
                        if (dialogFragmentStateLeaderBoard == null || dialogFragmentStateLeaderBoard?.dialog == null || dialogFragmentStateLeaderBoard?.dialog?.isShowing == false) {
                            showLeaderBoardPopUp(viewModel?.getLeaderBoardDetails()?.value!!)
                            return@subscribe
                        }
                    }
                    if (viewModel?.getQuestionsVisibiltyStatus()?.value == true || viewModel?.getPollsVisibiltyStatus()?.value == true) {
                        if (viewModel?.getQuestionsPollData()?.value != null) {

                            if (viewModel?.getQuestionTypeData()?.value == GeneralConstants.TYPE_QUIZ || viewModel?.getQuestionTypeData()
                                    ?.value == GeneralConstants.TYPE_POLL
                            ) {
                                showQuestionsPopUp(true)
                            }
                        }
                    }

                },
                { Timber.e(it) }
            )

    }

    fun hideShare() {
        remove(share)
    }

    /**
     * Share stays hidden until showShareIcon has stored a model, even if the view model flags it
     * visible.
     */
    fun showShare() {
        if (shareModel != null) {
            show(share)
        }
    }

    /**
     * Collapsing restores the viewer count only for live lectures; expanding always hides it. The
     * flag flips after the views change.
     */
    private fun toggleInfo() {
        if (isInfoShown) {
            toggleInfoIv.setImageResource(R.drawable.ic_down_arrow)
            remove(lectureInfoTv)
            when (data.lectureType) {
                LectureType.LIVE -> {
                    show(liveViewsTv)
                }
                LectureType.UNDEFINED -> {
                    toast("Something went wrong")
                }
                else -> {
                }
            }
        } else {
            toggleInfoIv.setImageResource(R.drawable.ic_up_arrow_white)
            remove(liveViewsTv)
            show(lectureInfoTv)
        }
        isInfoShown = !isInfoShown
    }

    /**
     * Player callback after initialize; playback of data.url begins here.
     */
    override fun onInitialized() {
        playMedia(data.url)
    }

    /**
     * A blank URL goes through onError and counts toward the retry limit. Live lectures swap
     * position and duration labels for the go-live button and non-live ones swap back, each only
     * when the current layout is the other one. play is called here only after a go-live tap.
     */
    private fun playMedia(url: String?) {
        if (url.isNullOrBlank()) {
            onError(getString(R.string.error_playing))
        } else {
            mediaPlayer.loadUrl(url)
            if (data.lectureType == LectureType.LIVE) {
                if (exo_go_live.visibility == View.GONE) {
                    seekBarVisibility(true)
                    remove(exo_position)
                    remove(exo_duration)
                    show(exo_go_live)
                }
            } else {
                if (exo_position.visibility == View.GONE) {
                    show(exo_position)
                    show(exo_duration)
                    remove(exo_go_live)
                }
            }
            if (isGoLiveClicked) {
                mediaPlayer.play()
            }
        }
    }

    /**
     * The position is saved only while playing, so after onFinished the last saved value stays;
     * onError also calls this directly to save and pause.
     */
    override fun onPause() {
        mediaPlayerView.keepScreenOn = false
        if (isPlaying) {
            currentPos = mediaPlayer.getCurrentTime()
            mediaPlayer.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Parsed as isPlaying || (currentPos > 0): finished playback with a saved 0 does not
        // restart, while a saved 42000 does.
        if (isPlaying || currentPos != null && currentPos!! > 0L) mediaPlayer.play()
    }

    private var currentPos: Long? = 0

    /**
     * Stops the label loop and releases the player before the view goes, so neither touches
     * destroyed views.
     */
    override fun onDestroyView() {
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        super.onDestroyView()
    }

    /**
     * When the view is live, controls hide and the spinner follows isLoading.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isViewLive()) {
            hideController()
            showOrRemove(playerViewLayout.loadingPb, isLoading)
        } else {
            showController()
        }
    }

    /**
     * Seeking to the duration places a go-live playback at the newest point of the live stream;
     * the flag is cleared first so later playing events do not seek again.
     */
    override fun onPlaying() {
        if (!isViewLive()) return
        if (isGoLiveClicked) {
            isGoLiveClicked = false
            mediaPlayer.seekTo(mediaPlayer.getDuration())
        }
        remove(playerViewLayout.loadingPb)
        isPlaying = true
        mediaPlayerView.keepScreenOn = true
    }

    override fun onPaused() {
        if (!isViewLive()) return
        mediaPlayerView.keepScreenOn = false
    }

    /**
     * Marks playback finished so onPause skips saving and onResume stays paused, then notifies the
     * host.
     */
    override fun onFinished() {
        if (!isViewLive()) return
        isPlaying = false
        mediaPlayerView.keepScreenOn = false
        playerListener?.onPlayCompleted()
    }

    /**
     * The counter rises even when the view is gone. With the view live, playback pauses, the error
     * view shows msg or a fallback, and while under the limit a reconnect is tried 500 ms later;
     * that attempt proceeds only if the error view is still visible.
     */
    override fun onError(msg: String?) {
        RETRY_COUNT++
        if (isViewLive()) {
            onPause()
            hideController()
            remove(playerViewLayout.loadingPb)
            seekBarVisibility(false)
            trailerContrrolVisibility(false)
            playerViewLayout.errorView.visibility = View.VISIBLE
            playerViewLayout.errorView.errorTv.text =
                msg ?: getString(R.string.something_went_wrong)

            if (RETRY_COUNT < MAX_RETRY_COUNT) {
                Handler().postDelayed({
                    onInternetConnectionChanged(true)
                }, 500)
            }
        }
    }

    /**
     * A view can have only one parent, so playerViewLayout is detached from its current parent
     * before being added to the dialog or back to container.
     */
    override fun onFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen

        if (isFullScreen) {
            (playerViewLayout.parent as ViewGroup).removeView(playerViewLayout)
            mFullScreenDialog?.addContentView(
                playerViewLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mFullScreenDialog?.show()
        } else {
            (playerViewLayout.parent as ViewGroup).removeView(playerViewLayout)
            container.addView(playerViewLayout)
            mFullScreenDialog?.dismiss()
        }
    }

    override fun onSeekTo(seekPosition: Int) {
        Timber.i("Seeked video - ${data.title} to $seekPosition")
    }

    override fun onReleased() {
        Timber.i("release video - ${data.title}")
    }

    /**
     * Routes chat visibility through the view model; the observer in observeViewModelEvents then
     * shows or hides the icon.
     */
    fun showChatIconStatus() {
        if (data.lectureType == LectureType.LIVE) {
            viewModel?.updatChatVisibility(true)
        } else {
            viewModel?.updatChatVisibility(false)
        }
    }

    fun hideChatIcon() {
        chat?.let { remove(it) }
    }

    /**
     * Chat only applies to live lectures, so other types never show the icon.
     */
    fun showChatIcon() {
        if (data.lectureType == LectureType.LIVE) {
            chat?.let { show(it) }
        }
    }

    /**
     * Stores the model that showShare checks and wires the share click, throttled to 500 ms, to
     * send the message and short URL on separate lines.
     */
    fun showShareIcon(shareModelRes: SharingModel) {
        shareModel = shareModelRes
        viewModel?.updateShareVisibility(true)
        RxView.clicks(share)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .filter { isViewLive() }
            .subscribe({
                if (shareModel != null) {
                    Utils.share(
                        "",
                        "${shareModel!!.message}\n${shareModel!!.short_url}", activity!!
                    )
                }


            }, { Timber.e(it) })

    }

    /**
     * Each call builds a fresh dialog; its dismiss listener restores the controller and clears the
     * reference so later null checks treat it as closed. setData makes the dialog window
     * non-focusable and immersive so it leaves the system bars hidden. A logged-out user gets the
     * controller back, and only a click opens login.
     */
    private fun showQuestionsPopUp(isClicked: Boolean? = false) {
        hideController()
        if (viewModel?.checkLogin() == true) {
            val fm = childFragmentManager
            val transaction = fm.beginTransaction()
            dialogFragmentStateQuestions = QuestionsDialogFragment.newInstance(Bundle())
            dialogFragmentStateQuestions?.setDismissListener(object : DialogCloseListener {
                override fun handleDialogClose() {
                    showController()
                    dialogFragmentStateQuestions = null
                }

            })
            dialogFragmentStateQuestions?.setListener(object :
                QuestionsDialogFragment.QuestionsDialogInterface {
                override fun minimizeClick() {
                    dialogFragmentStateQuestions?.dismissAllowingStateLoss()
                }

                override fun onTimeUp() {

                }

                override fun setData() {
                    dialogFragmentStateQuestions?.dialog?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )

                    dialogFragmentStateQuestions?.dialog?.window?.decorView?.systemUiVisibility =
                        ui_flags_dialog
                    dialogFragmentStateQuestions?.setData(
                        viewModel?.getQuestionsPollData()?.value,
                        viewModel?.getQuestionTypeData()?.value
                    )

                }

                override fun submitClick() {
                }

            })
            dialogFragmentStateQuestions?.isCancelable = true
            dialogFragmentStateQuestions?.show(fm, QuestionsDialogFragment::class.java.simpleName)
        } else {
            showController()
            if (isClicked == true) {
                LoginActivity.startActivityForResult(
                    this,
                    context?.getStringRes(R.string.login_to_comment), LOGIN_REQUEST_CODE
                )
            }

        }


    }

    /**
     * Immersive sticky fullscreen flags that keep status and navigation bars hidden under the
     * dialogs.
     */
    private val ui_flags_dialog =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    /**
     * Same lifecycle as the questions dialog but without a login check; shown through a
     * transaction from childFragmentManager.
     */
    private fun showLeaderBoardPopUp(leaderBoardList: List<LeaderBoardUserModel>) {
        hideController()
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        dialogFragmentStateLeaderBoard = LeaderBoardDialogFragment.newInstance(Bundle())
        dialogFragmentStateLeaderBoard?.setDismissListener(object : DialogCloseListener {
            override fun handleDialogClose() {
                showController()
                dialogFragmentStateLeaderBoard = null
            }

        })
        dialogFragmentStateLeaderBoard?.setListener(object :
            LeaderBoardDialogFragment.LeaderBoardDialogInterface {
            override fun minimizeClick() {
                dialogFragmentStateLeaderBoard?.dismissAllowingStateLoss()
            }


            override fun setData() {
                dialogFragmentStateLeaderBoard?.dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                dialogFragmentStateLeaderBoard?.dialog?.window?.decorView?.systemUiVisibility =
                    ui_flags_dialog
                dialogFragmentStateLeaderBoard?.setListData(leaderBoardList)

            }

        })
        dialogFragmentStateLeaderBoard?.isCancelable = true
        dialogFragmentStateLeaderBoard?.show(
            transaction,
            LeaderBoardDialogFragment::class.java.simpleName
        )
    }

    /**
     * Only a successful login requested from the questions flow joins the chat room; other results
     * go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {

            viewModel?.joinChatRoom()
        } else super.onActivityResult(requestCode, resultCode, data)
    }


    private fun showController() {
        playerViewLayout?.mediaPlayerView?.showController()
    }

    private fun hideController() {
        playerViewLayout?.mediaPlayerView?.hideController()
    }

    /**
     * Builds an android.resource URI for R.raw.message, plays it as a ringtone and calls
     * Utils.vibrate with 300.
     */
    private fun playSound() {
        if (activity != null) {
            //Creating Ringtone Object
            val notificationSound =
                Uri.parse("android.resource://" + activity!!.packageName + "/" + R.raw.message)
            val r =
                RingtoneManager.getRingtone(activity, notificationSound)
            r.play()
            Utils.vibrate(300, activity!!)
        }
    }
}
