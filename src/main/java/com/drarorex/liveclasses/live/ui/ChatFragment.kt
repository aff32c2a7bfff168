/*
 * Shows the live lecture chat. It has a message list anchored to the bottom, a horizontal strip of
 * reaction emojis, an "ask doubt" button, and a circular progress icon that stands for a running
 * quiz, poll or leaderboard. The fragment observes LiveData on the activity-scoped view model to
 * redraw the list, switch the zero-case layout, pick the icon, and post popup open/close flags
 * back through popUpStateChange. Clicks come in through RxView. Any action that needs an account
 * checks viewModel.checkLogin() first and otherwise opens LoginActivity with LOGIN_REQUEST_CODE,
 * and a successful result rejoins the chat room. Reactions, whether sent here or received through
 * the view model, are drawn as short-lived floating images inside reaction_animations.
 */
package com.drarorex.liveclasses.live.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.live.model.LectureReactions
import com.drarorex.liveclasses.domain.live.model.OptionsItem
import com.drarorex.liveclasses.extensions.getIntegerRes
import com.drarorex.liveclasses.extensions.getStringRes
import com.drarorex.liveclasses.extensions.hide
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.live.adapter.ChatListAdapter
import com.drarorex.liveclasses.live.adapter.EmojiListAdapter
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.UpScrollListener
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_chat.view.*

class ChatFragment : BaseSocketFragment<PlayerVideoChatViewModel>(),
    BaseAdapterItemClick<ChatMessageModel>, EmojiListAdapter.EmojiItemClick {
    private lateinit var chatListAdapter: ChatListAdapter
    private lateinit var emojiListAdapter: EmojiListAdapter
    // Kept so the close button can dismiss a coachmark tooltip that is still showing; it stays
    // null until showPollsCoachmark builds one.
    private var toolTip : Tooltip? = null
    // Passed to LoginActivity by every login prompt here and matched in onActivityResult; results
    // with any other code go to the superclass.
    private var LOGIN_REQUEST_CODE = 101
    override fun getViewModelInstance(): PlayerVideoChatViewModel {
        // Scoped to the activity, so any fragment that asks the same activity for this class gets
        // the same instance and shares its chat and quiz state. activity!! throws if this runs
        // while the fragment is detached.
        return ViewModelProviders.of(activity!!, viewModelFactory)
            .get(PlayerVideoChatViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The room is joined once per fragment creation, before any view exists; onActivityResult
        // joins again after a successful login.
        viewModel.joinChatRoom()
    }

    // Sets the button label from the current login state; the view?. calls make this a no-op when
    // there is no view yet.
    private fun checkLoginStatus() {
        if (viewModel.checkLogin()) {
            view?.askDoubtBTv?.text = "Ask your doubt"
        } else {
            view?.askDoubtBTv?.text = "Login to ask doubt"
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_chat
    }

    override fun setUpView() {
        super.setUpView()
        checkLoginStatus()
        chatListAdapter = ChatListAdapter(this)
        // stackFromEnd anchors items to the bottom, so a short chat sits just above the footer and
        // new rows push older ones upward.
        view!!.chatRv.layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }
        view!!.chatRv.adapter = chatListAdapter

        emojiListAdapter = EmojiListAdapter(this)
        view!!.emojiRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view!!.emojiRv.adapter = emojiListAdapter

        view!!.chatLayout.lectureDescriptionLayout.remove() // hide this layout
        hideZerocase() // hide zero case layout
        view!!.chatLayout.chatFooterLayout.show() // display footer layout
        // Upward paging: each onLoadMore from this listener asks the view model for another chat
        // page.
        view!!.chatLayout.chatRv.addOnScrollListener(endlessScrollListener)
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        viewModel.getChatListRequestState().reObserve(
            this,
            Observer { requestStatus: RequestStatus? ->
                if (!this.isViewLive()) return@Observer
                // Example: EMPTY with a null or zero-size chat list shows the zero case, while
                // EMPTY with 12 cached entries keeps the list visible. FAILED changes nothing, so
                // whatever was shown stays; null and any other status hide the zero case.
                when (requestStatus) {
                    RequestStatus.EMPTY -> {
                        if ((viewModel.chatList.value?.size ?: 0) <= 0) {
                            showZerocase()
                        } else {
                            hideZerocase()
                        }
                    }
                    RequestStatus.SUCCESS -> {
                        hideZerocase()
                    }
                    RequestStatus.FAILED -> {
                    }
                    else -> {
                        hideZerocase()
                    }
                }
            })

        // Incoming reaction tags are matched against the options of the current lectureReactions;
        // a tag with no matching option, or no reactions loaded yet, draws nothing.
        viewModel.getReceivedLectureReaction().observe(this, Observer { reactionTag ->
            // show floating reactions
            viewModel.lectureReactions.value?.options?.firstOrNull { it?.tag == reactionTag }?.let {
                animate(it.url)
            }
        })

        viewModel.lectureReactions.observe(this, Observer { lectureReactionModel: LectureReactions ->
            // update list
            lectureReactionModel.options?.let {
                emojiListAdapter.setData(it)
            }
        })

        viewModel.chatList.reObserve(this, Observer { chats ->
            if (!this.isViewLive()) return@Observer
            // The scroll is posted before setList runs, and the 50 ms delay in
            // scrollToLastChatDelayed lets it land after the new items are in place. Only the
            // first load jumps to the end, so later updates don't move a reader who scrolled up.
            if (chatListAdapter.isEmpty())
            //It means this for the first time that this screen loaded
                scrollToLastChatDelayed()
            // chats is a map; the adapter receives its values in the map's iteration order.
            chatListAdapter.setList(chats.values.toList())
        })
        viewModel.postMessageReactionModel.reObserve(this, Observer { })
        // scrollToBottom emits a nullable flag; only an explicit true scrolls.
        viewModel.scrollToBottom().reObserve(this, Observer { shouldScroll ->
            if (shouldScroll == true) {
                scrollToLastChatDelayed()
            }
        })

        // The leaderboard, polls and questions visibility observers share one pattern: they only
        // touch the icon while chat is shown, and a hide posts false to close any popup. postValue
        // delivers on the main thread later, not immediately.
        viewModel.getLeaderBoardVisibility().observe(this, Observer { isVisible ->
            if (!this.isViewLive()) return@Observer
            // to show this icon only when chat is in display
            if (viewModel.chatContainerVisibilityCheck.value == true) {
                checkIconVisibility()
                if (!isVisible){
                    viewModel.popUpStateChange.postValue(false)
                }
            }
        })

        viewModel.getLeaderBoardDetails().observe(this, Observer { leaderBoardList ->
            if (!this.isViewLive()) return@Observer
            if (viewModel.chatContainerVisibilityCheck.value == true) {
                if (!leaderBoardList.isNullOrEmpty()){
                    viewModel.popUpStateChange.postValue(true)
                }
            }
        })

        // When chat reappears, the icon is chosen again and the ring is resynced from the last
        // remaining time, because the remaining-time observer skips updates while chat is hidden.
        viewModel.chatContainerVisibilityCheck.observe(
            this,
            Observer { isVisible ->
                if (!this.isViewLive()) return@Observer
                if (isVisible) {
                    checkIconVisibility()
                    // if chat is in display update the progress bar sync
                    if (viewModel.questionsPollData.value != null && viewModel.questionTypeData.value != null && viewModel.remainingTimePercent.value != null) {
                        updateProgress(viewModel.remainingTimePercent.value!!)
                    }
                } else {
                    hideProgressIcon()
                }
            })

        viewModel.getPollsVisibiltyStatus().observe(this, Observer { isVisible ->
            if (!this.isViewLive()) return@Observer
            if (viewModel.chatContainerVisibilityCheck.value == true) {
                checkIconVisibility()
                if (!isVisible){
                    viewModel.popUpStateChange.postValue(false)
                }
            }
        })

        viewModel.getQuestionsVisibiltyStatus().observe(this, Observer { isVisible ->
            if (!this.isViewLive()) return@Observer
            if (viewModel.chatContainerVisibilityCheck.value == true) {
                checkIconVisibility()
                if (!isVisible){
                    viewModel.popUpStateChange.postValue(false)
                }
            }
        })
        // Any non-null question data opens the popup, whether or not chat is shown.
        viewModel.getQuestionLiveData().observe(this, Observer { data ->
            if (!this.isViewLive()) return@Observer
            if (data!=null){
                viewModel.popUpStateChange.postValue(true)
            }
        })

        viewModel.observeRemainingTimePercent()
            .observe(this, Observer { remainingTimePercent ->
                if (!this.isViewLive()) return@Observer
                // Trace while chat is shown: 37.8 gives setProgress(37). For -2.0, if poll data
                // exists without a report, its result is fetched with the lectureQuestionId and
                // true, and the ring is set to 0. While chat is hidden, nothing happens.
                remainingTimePercent?.let {
                    val remainingTime = it
                    if (viewModel.chatContainerVisibilityCheck.value == true) {
                        //we need to check whether we need to make an api call
                        if (remainingTime <= 0) {
                            //if remaining time is zero, then we need to make an api call in veiwQuestion or question pollData
                            if (viewModel.questionsPollData.value != null && viewModel.questionsPollData.value?.report == null) {
                                // lectureQuestionId!! throws if the poll data carries no id.
                                viewModel.getLectureQuestionData(viewModel.questionsPollData.value?.lectureQuestionId!!, true)
                                //when we show the result sheet after timer has expired, progress bar icon should be zero
                            }
                            updateProgress(0.0)
                        }else {
                            updateProgress(remainingTime)
                        }
                    }
                }
            })
    }

    // Chooses the icon by priority: a visible quiz first, then a visible poll, then a visible,
    // non-empty leaderboard; otherwise the icon is removed. Quiz and poll both need question poll
    // data and a matching questionTypeData.
    private fun checkIconVisibility() {
        when {
            viewModel.getQuestionsVisibiltyStatus().value == true && viewModel.questionsPollData.value != null && viewModel.questionTypeData.value == GeneralConstants.TYPE_QUIZ -> {
                view!!.view_progress_bar_chat.setImageView(R.drawable.ic_questions_symbol)
                showProgressIcon()
            }
            viewModel.getPollsVisibiltyStatus().value == true && viewModel.questionsPollData.value != null && viewModel.questionTypeData.value == GeneralConstants.TYPE_POLL -> {
                view!!.view_progress_bar_chat.setImageView(R.drawable.ic_polls)
                showProgressIcon()
            }
            viewModel.getLeaderBoardVisibility().value == true && (viewModel.getLeaderBoardDetails().value != null && viewModel.getLeaderBoardDetails().value?.isNotEmpty() == true) -> {
                // The leaderboard has no countdown, so the ring is cleared to 0 before its symbol
                // is shown.
                view!!.view_progress_bar_chat.setProgress(0)
                view!!.view_progress_bar_chat.setImageView(R.drawable.ic_leaderboard)
                showProgressIcon()
            }
            else -> {
                hideProgressIcon()
            }
        }
    }

    private fun updateProgress(progress: Double) {
        //updating quiz time percentage indicator
        view!!.view_progress_bar_chat.setProgress(progress.toInt())
    }

    private fun hideProgressIcon() {
        view!!.view_progress_bar_chat?.remove()
    }

    private fun showProgressIcon() {
        view!!.view_progress_bar_chat?.show()
    }


    private fun showZerocase() {
        // Only acts while the zero-case layout is GONE, so repeated EMPTY events don't redo the
        // swap.
        if (view!!.layout_zero_case?.visibility == View.GONE) {
            view!!.chatRv?.hide()
            view!!.layout_zero_case?.show()
        }
    }

    private fun hideZerocase() {
        // Only acts while the list is INVISIBLE; when the list is visible or GONE, calling this
        // changes nothing.
        if (view!!.chatRv?.visibility == View.INVISIBLE) {
            view!!.layout_zero_case?.remove()
            view!!.chatRv?.show()
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // throttleFirst passes the first click and drops further clicks within the throttle_click
        // window in milliseconds; the filter drops clicks that arrive once the view is no longer
        // live.
        RxView.clicks(view!!.askDoubtBTv)
            .throttleFirst(
                getIntegerRes(
                    context,
                    R.integer.throttle_click
                ).toLong(), TimeUnit.MILLISECONDS
            )
            .filter { this.isViewLive() }
            .subscribe({
                if (viewModel.checkLogin()) {
                    viewModel.showAskDoubtEditText()
                } else {
                    LoginActivity.startActivityForResult(
                        this,
                        context?.getStringRes(R.string.login_to_comment),
                        LOGIN_REQUEST_CODE
                    )
                }
            },
                {
                    //Ignore Exception
                }).also {
                compositeDisposable?.add(it)
            }
        // When the chat view is closed
        RxView.clicks(view!!.chatLayout.close_chat).subscribe({
            checkAndDismissTooTip()
            viewModel.hideChat()
        },{
            //Ignore exception
        }).also {
            compositeDisposable?.add(it)
        }
        // when progress bar is clicked
        RxView.clicks(view!!.view_progress_bar_chat)
            .throttleFirst(
                resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .filter { this.isViewLive() && viewModel.chatContainerVisibilityCheck.value == true }
            .subscribe({
                if(viewModel.getLeaderBoardDetails().value != null && viewModel.getLeaderBoardVisibility().value==true){
                    viewModel.popUpStateChange.postValue(true)
                }else if((viewModel.getQuestionsVisibiltyStatus().value == true || viewModel.getPollsVisibiltyStatus().value == true) && viewModel.questionsPollData.value != null && (viewModel.questionTypeData.value==GeneralConstants.TYPE_QUIZ || viewModel.questionTypeData.value==GeneralConstants.TYPE_POLL)){
                    if (viewModel.checkLogin()) {
                        viewModel.popUpStateChange.postValue(true)
                    } else {
                        LoginActivity.startActivityForResult(
                            this,
                            context?.getStringRes(R.string.login_to_comment),
                            LOGIN_REQUEST_CODE
                        )
                    }
                }
            }, {})
    }

    // Likes the tapped message. For lecture 42 and message "m7" the map is lecture_id=42,
    // message_id="m7", reaction_type="like", and a missing lecture sends -1. When not logged in,
    // the login screen opens with the upvote prompt instead. viewType is not read.
    override fun onItemClick(viewType: Int, data: ChatMessageModel) {
        // like added post message reaction
        val map = HashMap<String, Any?>()
        if (viewModel.checkLogin()) {
            map["lecture_id"] = viewModel.lecture?.id ?: -1
            map["message_id"] = data.messageId
            map["reaction_type"] = "like"
            viewModel.postMessageReaction(map as Map<String, Any>)
        } else {
            LoginActivity.startActivityForResult(
                this,
                context?.getStringRes(R.string.message_login_to_upvote),
                LOGIN_REQUEST_CODE
            )
        }
    }

    // EndlessScrollListener
    private val endlessScrollListener = object : UpScrollListener() {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            viewModel.fetchChatList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After a successful login, rejoining the room and relabelling the button make the chat
        // usable without reopening the screen; other results and request codes go to the
        // superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == LOGIN_REQUEST_CODE) {
            viewModel.joinChatRoom()
            checkLoginStatus()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun scrollToLastChatDelayed() {
        // Handler() binds to the calling thread's looper; the callers are LiveData observers on
        // the main thread, so the scroll also runs there.
        Handler().postDelayed({ scrollToLastChat() }, 50)
    }

    private fun scrollToLastChat() {
        val recyclerLayout = view!!.chatRv.layoutManager as LinearLayoutManager
        // With 30 items this scrolls to position 29, the newest message at the bottom.
        recyclerLayout.scrollToPosition(chatListAdapter.itemCount - 1)
    }

    override fun onSocketConnect() {
        super.onSocketConnect()
        // On a connect with no chat loaded, the scroll listener's paging state is reset and the
        // data refreshed; a non-empty list is left as is.
        if ((viewModel.chatList.value?.size ?: 0) <= 0) {
            endlessScrollListener.reset()
            viewModel.refreshData()
        }
    }

    // Sends the tapped emoji's tag as a lecture reaction and draws it locally right away. The
    // ImageView argument is not used.
    override fun onItemClick(view: ImageView, viewType: Int, data: OptionsItem) {
        // send lecture reaction
        val map = HashMap<String, Any?>()
        map["lecture_id"] = viewModel.lecture?.id ?: -1
        map["reaction_type"] = data.tag
        viewModel.postLectureReaction(map as Map<String, Any>)
        // show floating reaction
        animate(data.url)
    }

    /**
     * Function to handle animation
     */
    fun animate(emojUrl: String?, xPosition: Float = 0.0f) {
        // Grows from half size to full size, pivoting at 80% of the image's own width and height.
        val scale: Animation =
            ScaleAnimation(
                0.5f, 1.0f,
                0.5f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF,
                .8f, ScaleAnimation.RELATIVE_TO_SELF, .8f
            )
        // Random end x in [0, 200). With xPosition 0 the image drifts right by up to 200 px while
        // rising from y 13 to -500, which is 513 px upward.
        val xpos = Math.random().times(200.0).toFloat()
        val translate: Animation = TranslateAnimation(xPosition, xpos, 13.0f, -500f)
        // false means each child keeps its own interpolator instead of sharing the set's.
        val animationSet = AnimationSet(false)
        scale.repeatCount = 0

        var animateAlpha: Animation = AlphaAnimation(0.2f, 1.0f)
        // With a repeat count of 0, the fade runs once from 0.2 to 1.0; REVERSE only matters when
        // a repeat happens.
        animateAlpha = prepareAnimation(animateAlpha, 0)

        val layoutP = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams
                .WRAP_CONTENT, Gravity.BOTTOM
        )
        // Margins are raw pixels, not dp.
        layoutP.setMargins(10, 0, 10, 0)
        val imageView = ImageView(context)
        imageView.layoutParams = layoutP

        // A null or blank URL falls back to the bundled smile drawable; otherwise Glide loads the
        // URL and shows a placeholder until it arrives.
        if (emojUrl.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.ic_smile)
        } else {
            Glide.with(context!!).load(emojUrl).placeholder(R.drawable.ic_course_circcular_load)
                .into(imageView)
        }

        view!!.reaction_animations.addView(imageView)

        // The 1000 ms duration set on the set applies to its children, and fillAfter keeps the
        // final frame until the animation is cleared.
        animationSet.run {
            addAnimation(scale)
            duration = 1000
            fillAfter = true
            addAnimation(animateAlpha)
            addAnimation(translate)
        }
        imageView.startAnimation(animationSet)
        // The delay matches the 1000 ms duration. The image is cleared, set to GONE and removed
        // from its container when the animation ends.
        imageView.postDelayed({
            imageView.clearAnimation();imageView.visibility = View.GONE
            (imageView.parent as? ViewGroup)?.removeView(imageView)
        }, 1000)
    }

    // Sets the repeat count and REVERSE mode on the given animation and returns that same
    // instance.
    private fun prepareAnimation(
        animation: Animation,
        repeatCount: Int
    ): Animation {
        animation.repeatCount = repeatCount
        animation.repeatMode = Animation.REVERSE
        return animation
    }

    // Builds a coachmark tooltip anchored to the progress icon and stores it in toolTip so the
    // close handler can dismiss it. The two-argument Html.fromHtml exists from API 24 (N); older
    // releases use the single-argument form.
    private fun showPollsCoachmark(){
        val html: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                "<h6>Teacher shared a poll</h6><p>Tap on icon to view before time goes up.</p>",
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(
                "<h6>Teacher shared a poll</h6><p>Tap on icon to view before time goes up.</p>"
            )
        }
        // The 100 ms post gives the icon time to be laid out before it serves as the anchor.
        view!!.view_progress_bar_chat?.postDelayed({
            toolTip = Tooltip.Builder(context!!)
                .anchor(view!!.view_progress_bar_chat, 0, 0, false)
                .text(html)
                .arrow(true)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .closePolicy(getClosePolicy())
                .styleId(R.style.ToolTipAltStyle_VideoPlayer)
                .overlay(false)
                .create()

            toolTip?.run {
                show(view!!.view_progress_bar_chat, Tooltip.Gravity.CENTER, true)
            }
        },100)
    }

    private fun getClosePolicy(): ClosePolicy {
        val policy = ClosePolicy.Builder()
        // The tooltip closes when touched inside, not when touched outside, and doesn't consume
        // the touch.
        return policy.inside(true).outside(false).consume(false).build()
    }

    private fun checkAndDismissTooTip(){
        // isShowing keeps dismiss from being called on a tooltip that is already gone.
        if (toolTip!=null && toolTip!!.isShowing){
            toolTip?.dismiss()
        }
    }
}
