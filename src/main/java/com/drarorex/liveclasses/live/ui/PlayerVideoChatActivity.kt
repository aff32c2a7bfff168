/*
 * Hosts the video player and live chat for one lecture, loading it from a serialized model, a
 * numeric id or an encrypted id passed in the launch intent. readdataFromIntent picks the path;
 * id-based paths ask the view model, and the lectureDetails observer finishes setup through
 * updateLectureDetails, which attaches the player and, for live lectures, the chat fragment.
 * Visibility of the ask-doubt editor and the chat panel is driven by view model LiveData, and back
 * presses close those panels before the screen. onNewIntent resets the lecture, chat and player so
 * a reused instance can load another lecture; sessions start in onResume and end in onStop.
 */
package com.drarorex.liveclasses.live.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseActivity
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.base.model.ViewVisibility
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.replaceAndSlideLeft
import com.drarorex.liveclasses.extensions.isVisible
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.live.intentModel.VideoPlayerData
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.media.ExoMediaPlayerFragment
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.KeypadEventConstraintLayout
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayerVideoChatActivity : BaseActivity<PlayerVideoChatViewModel>(), KeypadEventConstraintLayout.BackPressListener, ExoMediaPlayerFragment.PlayerControls, ExoMediaPlayerFragment.PlayerFragmentListener {

    /**
     * Set by attachVideoPlayer and cleared in onNewIntent; while non-null, later calls do not add
     * a second player.
     */
    private var playerFragment: ExoMediaPlayerFragment? = null

    companion object {
        /**
         * Passes the whole lecture as a serializable extra, so readdataFromIntent can set up the
         * screen without a network lookup.
         */
        fun startActivity(context: Context, lecture: LiveClassModel) {

            val intent = Intent(context, PlayerVideoChatActivity::class.java)
            intent.putExtra("lecture", lecture)
            context.startActivity(intent)
        }

        /**
         * Returns the intent rather than starting it; the "lecture_id" extra is a String when
         * isEncryptedID is true and an Int otherwise, and readdataFromIntent uses "key_encrypted"
         * to know which getter to call.
         */
        fun startActivityWithID(context: Context, lectureId: Int? = 0, isEncryptedID: Boolean? = false, lectureIdEncryption: String? = null): Intent {
            val intent = Intent(context, PlayerVideoChatActivity::class.java)
            if (isEncryptedID == true) {
                intent.putExtra("key_encrypted", true)
                intent.putExtra("lecture_id", lectureIdEncryption)
            } else {
                intent.putExtra("lecture_id", lectureId)
            }
            // If an instance already exists it is brought forward and receives the intent through
            // onNewIntent instead of a new activity being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_player_video_chat
    }

    override fun getViewModelInstance(): PlayerVideoChatViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(PlayerVideoChatViewModel::class.java)
    }

    override fun setUpView() {
        super.setUpView()

        findViewById<KeypadEventConstraintLayout>(R.id.chatActivityLayout).setBackPressListener(this)
        // Called with no argument, so the launch intent is read.
        readdataFromIntent()
    }

    /**
     * Decides the loading path: an encrypted id goes to getSharedFeatureDetails, whose SUCCESS
     * observer then joins the chat room; a non-zero Int id joins the chat room directly; a missing
     * or blank encrypted id or an id of 0 ends the activity with a toast. With no "lecture_id"
     * extra, the serialized model is read and set up at once.
     */
    private fun readdataFromIntent(intentNew: Intent? = null) {
        viewModel.fetchUserData()
        // onNewIntent passes the new intent here because the activity's own intent still holds the
        // old extras.
        val intent = intentNew ?: intent
        if (null != intent) {
            if (intent.hasExtra("lecture_id")) {
                if (intent.hasExtra("key_encrypted")) {
                    val encryptedId = intent.getStringExtra("lecture_id")
                    if (encryptedId.isNullOrBlank()) {
                        closeActivityOnError()
                    } else {
                        // The loading overlay stays up until lectureDetails delivers a value or
                        // the shared lecture request fails.
                        findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.show()
                        viewModel.getSharedFeatureDetails(encryptedId)
                    }
                } else {
                    if (intent.hasExtra("lecture_id")) {
                        val lectureId = intent.getIntExtra("lecture_id", 0)
                        if (lectureId != 0) {
                            findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.show()
                            viewModel.joinChatRoom(lectureId)
                        } else {
                            closeActivityOnError()
                        }
                    } else {
                        val string = resources.getString(R.string.something_went_wrong)
                        this.toast(string)
                    }

                }


            } else {
                // A missing or wrongly typed extra gives null here, which updateLectureDetails
                // then treats as having no URL and closes the screen.
                viewModel.lecture = intent.getSerializableExtra("lecture") as? LiveClassModel
                updateLectureDetails()
            }
        } else {
            closeActivityOnError()

        }
    }

    /**
     * Prefers streamUrl and falls back to trailerUrl; when both are null or blank the screen
     * closes and no share, viewer-count or chat requests are made. Only LIVE lectures get the
     * viewer count and a ChatFragment, which receives the lecture and its id, with -1 when the id
     * is null.
     */
    private fun updateLectureDetails() {
        if (!viewModel.lecture?.streamUrl.isNullOrBlank()) {
            attachVideoPlayer(viewModel.lecture?.streamUrl!!)
        } else if (viewModel.lecture?.trailerUrl.isNullOrBlank()) {
            closeActivityOnError()
            return
        } else {
            attachVideoPlayer(viewModel.lecture?.trailerUrl!!)
        }
        viewModel.getShareInfo(viewModel.lecture?.id)
        if (viewModel.lecture?.lectureType == LectureType.LIVE) {
            viewModel.getLiveUsersCount()
            val bundle = Bundle()
            bundle.putSerializable("lecture", viewModel.lecture)
            bundle.putInt("lecture_id", viewModel.lecture?.id ?: -1)
            val fragment = ChatFragment()
            fragment.arguments = bundle
            supportFragmentManager.replaceAndSlideLeft(fragment, findViewById<FrameLayout>(R.id.chatFragmentContainer).id, null, false)
        }
    }

    /**
     * The toast tells the user whether the device is offline or the request failed for another
     * reason, then the activity finishes.
     */
    private fun closeActivityOnError() {
        if (isOnline(this)) {
            val string = resources.getString(R.string.something_went_wrong)
            this.toast(string)
        } else {
            val string = resources.getString(R.string.connection_error_message)
            this.toast(string)
        }
        finish()
    }

    private fun attachVideoPlayer(url: String) {

        // The player is attached once per lecture; onNewIntent clears it for the next one. The
        // isFinishing check avoids a fragment transaction after closeActivityOnError.
        if (playerFragment == null) {
            if (!isFinishing) {
                // Absent fields fall back to an empty title, LectureType.UNDEFINED and 0 viewers
                // so the player can still be built.
                val data = VideoPlayerData(
                        viewModel.lecture?.title ?: "",
                        url,
                        viewModel.lecture?.description, viewModel.lecture?.lectureType
                        ?: LectureType.UNDEFINED,
                        viewModel.lecture?.viewers ?: 0, viewModel.lecture?.duration
                )
                playerFragment = ExoMediaPlayerFragment.getInstance(data)
                supportFragmentManager.replaceAndSlideLeft(playerFragment!!, findViewById<FrameLayout>(R.id.videoContainerLayout).id, null, false)
            }
        }

    }

    /**
     * Back closes the innermost panel first: the ask-doubt editor, then the chat panel, and only
     * when neither is visible the activity itself.
     */
    override fun onPreBackPressed() {
        when {
            this.findViewById<View>(R.id.askDoubtETvLayout).isVisible() -> {
                viewModel.hideAskDoubtEditText()
            }
            findViewById<FrameLayout>(R.id.chatFragmentContainer).isVisible() -> {
                viewModel.hideChat()
            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Reports the back press as handled only while the ask-doubt editor is open.
     */
    override fun isBackPressHandle(): Boolean {
        return this.findViewById<View>(R.id.askDoubtETvLayout).isVisible()
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        viewModel.getShareInfoDetails().reObserve(this, androidx.lifecycle.Observer {
            playerFragment?.showShareIcon(it)
        })

        // SHOW leaves full screen so the keyboard and editor fit, swaps the chat panel for the
        // editor, focuses it and forces the keyboard up; HIDE does the reverse and restores
        // immersive mode. chatContainerVisibilityCheck is posted to match the chat panel's new
        // state.
        viewModel.askDoubtEditTextViewVisibility.reObserve(this, androidx.lifecycle.Observer {
            val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            when (it ?: return@Observer) {
                ViewVisibility.SHOW -> {

                    this.fullScreenSetup(false)
                    this.findViewById<FrameLayout>(R.id.chatFragmentContainer).remove()
                    this.findViewById<View>(R.id.askDoubtETvLayout).show()
                    this.findViewById<TextInputEditText>(R.id.askDoubtETv).requestFocus()
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    viewModel.chatContainerVisibilityCheck.postValue(false)
                }
                ViewVisibility.HIDE -> {
                    this.fullScreenSetup(true)
                    this.findViewById<FrameLayout>(R.id.chatFragmentContainer).show()
                    this.findViewById<TextInputEditText>(R.id.askDoubtETv).clearFocus()
                    imm.hideSoftInputFromWindow(this.findViewById<TextInputEditText>(R.id.askDoubtETv).windowToken, 0)
                    this.findViewById<View>(R.id.askDoubtETvLayout).remove()
                    viewModel.chatContainerVisibilityCheck.postValue(true)


                }
            }
        })

        // Opening the doubt view hides the share and chat icons while the chat panel shows;
        // closing it restores the chat icon, and the share icon only if share info has already
        // loaded.
        viewModel.getAskDoubtVisibility().observe(this, androidx.lifecycle.Observer { it ?: return@Observer
            when (it) {
                ViewVisibility.SHOW -> {
                    viewModel.updateShareVisibility(false)
                    viewModel.updatChatVisibility(false)
                    this.findViewById<FrameLayout>(R.id.chatFragmentContainer).show()
                    viewModel.chatContainerVisibilityCheck.postValue(true)
                }
                ViewVisibility.HIDE -> {
                    checkShareVisibility()
                    viewModel.updatChatVisibility(true)
                    this.findViewById<FrameLayout>(R.id.chatFragmentContainer).remove()
                    viewModel.chatContainerVisibilityCheck.postValue(false)
                }
            }
        })


        viewModel.postMessageStatus.reObserve(this, androidx.lifecycle.Observer {
            when (it ?: return@Observer) {
                RequestStatus.SUCCESS -> {


                }
                RequestStatus.FAILED -> {


                }

            }
        })
        viewModel.joinChatRoomStatus.reObserve(this, androidx.lifecycle.Observer {
            when (it ?: return@Observer) {
                RequestStatus.SUCCESS -> {
                    showChatIconsStatus()
                }
            }
        })

        // The encrypted-id path ends here: on SUCCESS the lecture id is used to join the chat
        // room, and on FAILED the overlay is removed and the screen closes.
        viewModel.getSharedLectureDetails().reObserve(this, androidx.lifecycle.Observer {
            when (it ?: return@Observer) {
                RequestStatus.SUCCESS -> {
                    viewModel.joinChatRoom(viewModel.lecture?.id)
                }
                RequestStatus.LOADING -> {
                    findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.show()
                }
                RequestStatus.FAILED -> {
                    findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.remove()
                    closeActivityOnError()
                }
            }

        })

        viewModel.getLiveViewersCount().reObserve(this, androidx.lifecycle.Observer {
            findViewById<AppCompatTextView>(R.id.liveViewsTv)?.text = "$it Watching"
        })

        // Null values are skipped, so the reset in onNewIntent does not trigger setup with no
        // lecture.
        viewModel.lectureDetails.reObserve(this, androidx.lifecycle.Observer {
            if (it != null) {
                findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.remove()
                updateLectureDetails()
                showChatIconsStatus()
            }
        })

    }

    /**
     * Runs only while the chat panel is missing or not visible; after a 2-second timer the
     * player's chat icon status is shown, switched to the UI thread because the timer fires off
     * the main thread. Timer errors are ignored.
     */
    private fun showChatIconsStatus() {
        if (null == findViewById<FrameLayout>(R.id.chatFragmentContainer)?.visibility || findViewById<FrameLayout>(R.id.chatFragmentContainer).visibility != View.VISIBLE) {
            Completable.timer(2, TimeUnit.SECONDS).subscribe(Action { runOnUiThread { playerFragment?.showChatIconStatus() } }, Consumer { })
        }
    }


    /**
     * Share info that has not arrived yet leaves the share icon hidden.
     */
    private fun checkShareVisibility() {
        if (null != viewModel.getShareInfoDetails().value) {
            viewModel.updateShareVisibility(true)
        }
    }


    override fun observeClickEvents() {
        super.observeClickEvents()
        // Chat starts out marked as hidden until onChatClick or a visibility observer changes it.
        viewModel.chatContainerVisibilityCheck.postValue(false)

        // Each tap sends the typed text with the lecture id, or -1 when no lecture is set, clears
        // the field, and closes the editor.
        RxView.clicks(findViewById<View>(R.id.askDoubtETvLayout).findViewById<AppCompatImageView>(R.id.sendBIv)).subscribe(Consumer {
            val map = HashMap<String, Any>()
            map["lecture_id"] = viewModel.lecture?.id ?: -1
            map["body"] = "${findViewById<View>(R.id.askDoubtETvLayout).findViewById<TextInputEditText>(R.id.askDoubtETv).text}"
            findViewById<View>(R.id.askDoubtETvLayout).findViewById<TextInputEditText>(R.id.askDoubtETv).setText("")
            viewModel.postMessage(map)
            viewModel.hideAskDoubtEditText()
        }, Consumer { })

    }

    /**
     * Called by the player fragment when its chat icon is tapped.
     */
    override fun onChatClick() {
        viewModel.chatContainerVisibilityCheck.postValue(true)
        this.findViewById<FrameLayout>(R.id.chatFragmentContainer).show()
    }

    override fun onPlayCompleted() {
        Timber.i("Playing video completed")
    }

    /**
     * Every back press goes through the panel-first order of onPreBackPressed.
     */
    override fun onBackPressed() {
        this.onPreBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Another lecture: it is loaded afresh, with a new player and chat.
        viewModel.lecture = null
        // Nulling the details keeps the old lecture from being shown again before the new one
        // loads.
        viewModel.lectureDetails.value = null
        viewModel.chatList.value?.clear()
        // commitNow removes the old chat fragment synchronously, before readdataFromIntent can add
        // a new one into the same container.
        supportFragmentManager.findFragmentById(R.id.chatFragmentContainer)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // Lets attachVideoPlayer create a fresh player for the incoming lecture.
        playerFragment = null
        readdataFromIntent(intent)
    }

    override fun onStop() {
        super.onStop()

        // Ends tracking whenever the screen leaves view; onResume starts it again.
        updateSession(GeneralConstants.SESSION_ACTION_END)
    }

    override fun onStart() {
        super.onStart()


    }

    /**
     * Only LIVE and COMPLETED lectures are tracked. While the lecture is null the call is
     * rescheduled every 500 ms on the loading overlay, so nothing is scheduled if that view cannot
     * be found.
     */
    private fun updateSession(actionType: Int) {
        if (null != viewModel.lecture) {
            if (viewModel.lecture!!.lectureType.equals(LectureType.LIVE) || viewModel.lecture!!.lectureType.equals(LectureType.COMPLETED)) {
                viewModel.updateSessionTracing(actionType, viewModel.lecture!!.id)
            }
        } else {
            // lecture not loaded yet, retry shortly
            findViewById<ConstraintLayout>(R.id.loadingPb_activity)?.postDelayed({ updateSession(actionType) }, 500)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first creation.
        viewModel.checkLoginAndFetchProfile()


        fullScreenSetup(true)
        updateSession(GeneralConstants.SESSION_ACTION_START)
    }

    /**
     * true hides the status and navigation bars, using sticky immersive mode with a stable
     * full-screen layout on API 19 and above and plain hide flags on API 12 to 18; false sets the
     * flags to View.VISIBLE, which is zero, so all are cleared and the bars return.
     */
    fun fullScreenSetup(status: Boolean) {
        if (status) {
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api

                val v: View = getWindow().getDecorView()
                v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            } else if (Build.VERSION.SDK_INT >= 19) {
                //for new api versions.
                val decorView: View = getWindow().getDecorView()

                val uiOptions: Int = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
                decorView.setSystemUiVisibility(uiOptions)
            }
        } else {
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                val v = window.decorView
                v.systemUiVisibility = View.VISIBLE
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.decorView.systemUiVisibility = View.VISIBLE
            }
        }
    }

}
