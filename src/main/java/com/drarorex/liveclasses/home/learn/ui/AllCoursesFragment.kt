/*
 * Shows a scrolling list of courses and lecture sections, loads them through a view model shared
 * with the host activity, and turns taps into course navigation, subscription, login or video
 * playback. setUpView builds the adapter and starts four loads. observeViewModelEvents passes
 * course data into the adapter, and it queues a refetch five seconds after any lecture request
 * fails. A socket connection reloads any lecture section whose request has not succeeded.
 * Scroll-idle positions pass through a one-second debounce before the adapter hears of them, and
 * the injected media player is released when the view goes away.
 */
package com.drarorex.liveclasses.home.learn.ui

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.domain.home.model.LectureState
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.extensions.getStringRes
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.showRetrySnackBar
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.home.adapter.SectionType
import com.drarorex.liveclasses.home.learn.LearnNavEvent
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.utils.CommonDialogFragment
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AllCoursesFragment : BaseSocketFragment<LearnFragmentViewModel>(),
    CourseAdapter.CourseAdapterItemClick {

    /**
     * Nested lecture taps go through the same checks in startVideoPlayer as top-level lecture
     * rows.
     */
    override fun onNestedLectureClicked(data: LiveClassModel) {
        startVideoPlayer(data)
    }

    override fun onNestedViewAllClicked(courseId: Int) {
        TODO("Please implement view all click events to  handle")
    }

    /**
     * Created in setUpView and null before that, so every use goes through a safe call.
     */
    private var courseAdapter: CourseAdapter? = null

    /**
     * A tap on a course row is published here as a navigation event, with the course in a bundle
     * under the key "data".
     */
    @Inject
    lateinit var learnNavEvents: PublishProcessor<LearnNavEvent>

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var mediaPlayer: MediaPlayer


    /**
     * Carries the row position found when scrolling settles; -1 is dropped before the debounce.
     */
    private var scrollEvents = PublishSubject.create<Int>()

    /**
     * Request code handed to LoginActivity when a user who is not logged in tries to subscribe.
     */
    private var LOGIN_REQUEST_CODE = 101

    /**
     * The view model is scoped to the activity, so fragments of the same activity share this
     * instance and its LiveData; activity!! throws if the fragment is not attached.
     */
    override fun getViewModelInstance(): LearnFragmentViewModel {
        return ViewModelProviders.of(activity!!, viewModelFactory)
            .get(LearnFragmentViewModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_all_course
    }

    override fun setUpView() {
        super.setUpView()
        viewModel.resetCourseSubscribed()
        courseAdapter = CourseAdapter(mediaPlayer, this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.courseRv)
        recyclerView.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows bound instead of sending them to the recycled pool.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = courseAdapter
        fetchData()
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // Only the last idle position in a one-second quiet period reaches the adapter: settling
        // at row 3 and then at row 5 within a second delivers just 5. observeOn returns to the UI
        // thread before the adapter is touched.
        compositeDisposable?.add(scrollEvents.filter { it != -1 }.debounce(1, TimeUnit.SECONDS)
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {
                    courseAdapter?.onScrollStopped(it)
                }, {
                    // errors are ignored
                }
            )
        )

        requireView().findViewById<RecyclerView>(R.id.courseRv)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Only the idle state is reported, so each settle gives one event
                            // rather than one per scrolled frame.
                            scrollEvents.onNext(getVisiblePos())
                        }
                    }
                }
            })
    }

    /**
     * While the list can still scroll down, the first fully visible row counts as settled; at the
     * bottom the last fully visible row counts, so the final item can be chosen even though it
     * never reaches the top. If no row is fully visible, for example a row taller than the screen,
     * the first partly visible row is used; an empty list still yields -1.
     */
    private fun getVisiblePos(): Int {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.courseRv)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePos =
            if (requireView().findViewById<RecyclerView>(R.id.courseRv)
                    .canScrollVertically(1)
            )
                linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            else
                linearLayoutManager.findLastCompletelyVisibleItemPosition()
        return if (firstVisiblePos == -1)
            linearLayoutManager.findFirstVisibleItemPosition()
        else
            firstVisiblePos
    }

    /**
     * Starts all four loads; it runs again whenever the retry flag turns true.
     */
    private fun fetchData() {
        viewModel.fetchAllCourses(true)
        viewModel.fetchRecommendedLecture()
        viewModel.fetchRecentlyCompletedLectures()
        viewModel.fetchUpcomingLectures()
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // The flag is set back to false after the refetch, so one retry request leads to one round
        // of loads.
        reObserve(viewModel.observeRetryLiveData(), this, Observer {
            if (it != null && it) {
                fetchData()
                viewModel.updateRetryStatus(false)
            }
        })
        reObserve(viewModel.getCourseDataLv(), this, Observer {
            courseAdapter?.setList(it)
        })
        reObserve(viewModel.courseSubscriptionStatus, this, Observer {
            // Returning here skips the reset below, so the status stays set.
            if (!isViewLive(this@AllCoursesFragment)) return@Observer
            it?.let {
                // Only a subscribed status opens the dialog, but the list is redrawn and the
                // status cleared in every case.
                if (it.isSubscribed) showConfirmPopUp()
                courseAdapter?.notifyDataSetChanged()
                viewModel.resetCourseSubscribed()
            }
        })
        // Each FAILED value queues one refetch on the view's handler, so a request that keeps
        // failing is retried about every five seconds; with no view, nothing is queued. Other
        // statuses are ignored.
        reObserve(viewModel.observeRecomendedLecturesRequestState(), this, Observer {
            it?.let {
                when (it) {
                    // A failed request is fetched again after REFETCH_DELAY_MS; every other status is
                    // left alone.
                    RequestStatus.FAILED -> view?.postDelayed({ viewModel.fetchRecommendedLecture() }, REFETCH_DELAY_MS)
                }
            }
        })
        reObserve(viewModel.observeUpcomingLecturesRequestState(), this, Observer {
            it?.let {
                when (it) {
                    RequestStatus.FAILED -> view?.postDelayed({ viewModel.fetchUpcomingLectures() }, REFETCH_DELAY_MS)
                }
            }
        })
        reObserve(viewModel.observeCompletedLecturesRequestState(), this, Observer {
            it?.let {
                when (it) {
                    RequestStatus.FAILED -> view?.postDelayed({ viewModel.fetchRecentlyCompletedLectures() }, REFETCH_DELAY_MS)
                }
            }
        })
        // The snackbar text depends on connectivity: offline gives the connection message, online
        // gives the subscribe error. The status is reset afterwards so the same failure is not
        // shown twice.
        reObserve(viewModel.observesubscribeCourseRequestStatus(), this, Observer {
            it?.let {
                when (it) {
                    RequestStatus.FAILED -> {
                        requireView().findViewById<ConstraintLayout>(R.id.parent_layout)
                            .showRetrySnackBar(
                                if (context?.isOnline() == true) "Error subscribing course" else "Please check your internet connection",
                                resultCode = -1
                            )
                        viewModel.resetSubscribeCourseRequestStatusResponse()
                    }
                }
            }
        })

        // The request is cleared whether it was true or false; only true scrolls the list to the
        // top.
        reObserve(viewModel.observeScrollHomeLiveData(), this, Observer {
            if (it != null) {
                if (it)
                    requireView().findViewById<RecyclerView>(R.id.courseRv).smoothScrollToPosition(0)
                viewModel.resetScrollHomeToTop()
            }
        })
    }


    /**
     * Builds a one-button confirmation dialog whose content is supplied through setData. The close
     * and negative buttons are hidden, so "Got it", back or an outside tap close it.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after state is saved.
     */
    private fun showConfirmPopUp() {
        val ft = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        // The !! throws if newInstance returns null.
        val dialogFragmentState = CommonDialogFragment.newInstance(bundle)
        dialogFragmentState!!.setListener(object : CommonDialogFragment.CommonDialogInterface {
            override fun setData() {
                dialogFragmentState.setCrossButtonVisibility(View.GONE)
                dialogFragmentState.setHeader(resources.getString(R.string.subscribe))
                dialogFragmentState.setSubHeader(
                    resources.getString(R.string.subscribe_sub_text),
                    1
                )
                dialogFragmentState.setPositiveButtonCTA(resources.getString(R.string.got_it))
                dialogFragmentState.setNegativeButtonVisibility(View.GONE)
                dialogFragmentState.setImageResource(R.drawable.ic_rounded_tick)
                dialogFragmentState.setImageVisibility(View.VISIBLE)
            }

            override fun positiveClick() {
                dialogFragmentState.dismissAllowingStateLoss()
            }

            override fun negativeClick() {
                dialogFragmentState.dismissAllowingStateLoss()
            }
        })
        dialogFragmentState.isCancelable = true
        dialogFragmentState.show(ft, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * The adapter follows the fragment's start and stop.
     */
    override fun onStart() {
        super.onStart()
        courseAdapter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        courseAdapter?.onStop()
    }


    /**
     * For a course row, viewType -1 opens the course screen. Any other viewType is a subscribe
     * request: it goes to the view model when the user is logged in and to the login screen
     * otherwise. A payload that is not a CourseModel does nothing, except that login still starts
     * for a user who is not logged in. Lecture sections act only on LiveClassModel payloads, and
     * other section types are ignored.
     */
    override fun onItemClick(viewType: Int, data: Data<Any>) {
        when (data.type) {
            SectionType.Course -> {
                data.data.let {
                    val courseData = it as? CourseModel
                    if (viewType == -1)
                        courseData?.let {
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "data",
                                it
                            )
                            learnNavEvents.onNext(
                                LearnNavEvent(
                                    LearnNavEvent.Destination.COURSE, bundle
                                )
                            )
                        }
                    else
                        if (viewModel.checkLogin())
                            courseData?.let {
                                viewModel.subscribeCourse(it.courseId)
                            }
                        else {
                            LoginActivity.startActivityForResult(
                                this,
                                context?.getStringRes(R.string.login_to_subscribe_message),
                                LOGIN_REQUEST_CODE
                            )
                        }
                }
            }

            SectionType.RecommendedLecture -> {
                data.data?.let {
                    if (it is LiveClassModel) {
                        startVideoPlayer(it)
                    }
                }
            }
            SectionType.LecturePreviewPlayer -> {
                data.data?.let {
                    if (it is LiveClassModel) {
                        startVideoPlayer(it)
                    }
                }
            }
        }
    }

    /**
     * The order of checks matters. An upcoming lecture with no trailer shows the coming-soon
     * toast. A lecture whose state equals "processing" and has an error message shows that
     * message. Anything else opens the player, so a processing lecture with a blank message still
     * plays. Nothing happens when the fragment has no context.
     */
    private fun startVideoPlayer(lectureData: LiveClassModel) {
        context?.apply {
            when {
                lectureData.lectureType == LectureType.UPCOMING &&
                        lectureData.trailerUrl.isNullOrBlank() -> {
                    val comingSoonText =
                        resources.getString(R.string.trailer_coming_soon)
                    this@AllCoursesFragment.toast(comingSoonText)
                }
                lectureData.state == LectureState.PROCESSING.name.lowercase() &&
                        !lectureData.stateErrorMsg.isNullOrBlank() -> {
                    this@AllCoursesFragment.toast(
                        lectureData.stateErrorMsg ?: ""
                    )
                }
                else -> {
                    PlayerVideoChatActivity.startActivity(
                        this,
                        lectureData
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // The player given to the adapter is released before the view is torn down.
        mediaPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden, so a hidden fragment leaves the top bar
        // alone.
        if (isVisible && isResumed) {
            viewModel.toggleTopBarVisibility(true)
        }
    }

    companion object {
        /**
         * Wait between a failed lecture request and its refetch.
         */
        private const val REFETCH_DELAY_MS = 5000L
    }

    /**
     * On each socket connect, only lecture sections that the view model does not report as
     * successful are fetched again; the course list is not refetched here.
     */
    override fun onSocketConnect() {
        super.onSocketConnect()
        if (!viewModel.checkMapKeyRequestSuccess(SectionType.RecommendedLecture))
            viewModel.fetchRecommendedLecture()

        if (!viewModel.checkMapKeyRequestSuccess(SectionType.UpcomingLecture))
            viewModel.fetchUpcomingLectures()

        if (!viewModel.checkMapKeyRequestSuccess(SectionType.CompletedLecture))
            viewModel.fetchRecentlyCompletedLectures()
    }
}
