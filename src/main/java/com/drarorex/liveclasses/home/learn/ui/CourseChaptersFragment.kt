/*
 * Shows one chapter of a course as a paged list of lectures, using course and chapter ids from the
 * fragment arguments and an activity-scoped view model that runs the requests. setUpView clears
 * the view model's previous chapter response, wires the adapter and scroll listener, and fetches
 * page 0. The request-state and lecture-list LiveData then decide which of the list, header,
 * failure and empty layouts are visible. pageNumber is shared by every path: it picks between a
 * full-screen failure and a snackbar, and it decides whether loading clears the list. Tapping a
 * lecture either shows a toast or opens the player activity.
 */
package com.drarorex.liveclasses.home.learn.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.LectureState
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showRetrySnackBar
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.learn.LearnNavEvent
import com.drarorex.liveclasses.home.learn.adapter.CourseChaptersListAdapter
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.utils.EndlessScrollListener
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import kotlin.math.abs

class CourseChaptersFragment : BaseSocketFragment<LearnFragmentViewModel>(),
    BaseAdapterItemClick<LiveClassModel> {

    /**
     * Built in setUpView with this fragment as its click handler, so taps come back to
     * onItemClick.
     */
    private lateinit var courseChaptersListAdapter: CourseChaptersListAdapter
    @Inject
    lateinit var learnNavEvent: PublishProcessor<LearnNavEvent>

    /**
     * The page that was last requested: setUpView resets it to 0, the scroll listener raises it,
     * and both retry paths refetch this same value.
     */
    var pageNumber = 0
    /**
     * Stays -1 when there are no arguments or the key is missing, and that -1 is still sent in the
     * request map.
     */
    private var courseId: Int = -1
    private var chapterId: Int = -1

    override fun observeClickEvents() {
        super.observeClickEvents()
        // The retry button sits inside the full-screen failure layout and refetches the page that
        // failed.
        compositeDisposable?.add(RxView.clicks(requireView().findViewById(R.id.retryBTv))
            .subscribe({
                fetchData(pageNumber)
            }, {
            }))
        compositeDisposable?.add(RxView.clicks(requireView().findViewById(R.id.backIv))
            .subscribe({
                // Back leaves this screen by emitting a COURSE navigation event on the injected
                // processor.
                learnNavEvent.onNext(LearnNavEvent(LearnNavEvent.Destination.COURSE))
            }, {
            }))
    }

    override fun setUpView() {
        super.setUpView()
        // getViewModelInstance scopes the view model to the activity, so it outlives this
        // fragment; the reset runs before the first fetch of this chapter.
        viewModel.resetChapterresponse()
        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses; a
        // missing bar layout falls back to a range of 1.
        requireView().findViewById<AppBarLayout>(R.id.appbarLayout)?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            scaleAndTranslate(appBarLayout?.totalScrollRange ?: 1, verticalOffset)
        })
        if (arguments != null) {
            courseId = arguments!!.getInt("course_id", -1)
            chapterId = arguments!!.getInt("chapter_id", -1)
        }

        courseChaptersListAdapter = CourseChaptersListAdapter(this).apply {
            requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).adapter = this
            requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).addOnScrollListener(endlessScrollListener)
            // Starting at 0 makes the first fetch, the LOADING branch and the failure handling all
            // treat this as the first page.
            pageNumber = 0
        }
        fetchData(pageNumber)
    }

    // Fades the header out and the title in as the app bar collapses.
    private fun scaleAndTranslate(total: Int, off: Int) {
        // f is the collapsed fraction. For example, with total 200 and off -100, f is 0.5, so the
        // header alpha is 0.25 and the title alpha is 0.5; the header reaches 0 and the title
        // reaches 1 near f = 0.67.
        val f = abs(off).toFloat() / total
        requireView().findViewById<ConstraintLayout>(R.id.headerLayout)?.alpha = (1 - (1.5f * f)).toFloat()
        requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.alpha = (3 * f - 1).toFloat()
    }

    /**
     * When offline, the request is skipped and the failure UI is chosen by pageNumber, not by the
     * page argument.
     */
    fun fetchData(page: Int) {
        if (context?.isOnline() == true) {
            // The server parameters are the two ids plus the page; a -1 id goes out unchanged.
            val param = HashMap<String, Int>().apply {
                put("course_id", courseId)
                put("chapter_id", chapterId)
                put("page", page)
            }
            viewModel.fetchCourseChapters(param)
        } else if (pageNumber == 0) retryZeroCase()
        else retryNonZeroCase()

    }

    /**
     * Keeps the loaded list on screen and shows a snackbar anchored on the title, with a message
     * that depends on connectivity; its action refetches the current page.
     */
    private fun retryNonZeroCase() {

        if (context?.isOnline() == true) {
            requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.showRetrySnackBar(resources.getString(R.string.something_went_wrong),
                    null, { retry() })
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.titleTv)?.showRetrySnackBar(resources.getString(R.string.error_no_internet_connection_message),
                    null, { retry() })
        }

    }

    private fun retry() = fetchData(pageNumber)

    /**
     * Replaces the whole screen with the failure layout, whose texts depend on connectivity, and
     * hides the list, title, header and empty view.
     */
    private fun retryZeroCase() {
        requireView().findViewById<View>(R.id.requestFailureLayout).show()

        if (context?.isOnline() == true) {
            requireView().findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.offline_tv)?.text = resources.getString(R.string.something_went_wrong)
            requireView().findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.connection_error_msg_tv)?.text = resources.getString(R.string.something_went_wrong_sub_msg)
        } else {
            requireView().findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.offline_tv)?.text = resources.getString(R.string.error_no_internet_connection_message)
            requireView().findViewById<View>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView>(R.id.connection_error_msg_tv)?.text = resources.getString(R.string.connection_error_message)

        }
        requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).remove()
        requireView().findViewById<AppCompatTextView>(R.id.titleTv).remove()
        requireView().findViewById<ConstraintLayout>(R.id.headerLayout)?.remove()
        requireView().findViewById<View>(R.id.emptyListLayout).remove()
    }

    /**
     * Each load-more callback requests the page after the one the listener reports; for example,
     * onLoadMore(0, n) sets pageNumber to 1 and calls fetchData(1).
     */
    private val endlessScrollListener = object : EndlessScrollListener() {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            pageNumber = page + 1
            fetchData(pageNumber)
        }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        // Null states are ignored, and each non-null state is passed to updateState.
        viewModel.observeChapterRequestState().reObserve(this, Observer { state ->
            state?.let {
                updateState(it)
            }
        })
        viewModel.observeChapterLectureList().reObserve(this, Observer {
            it?.let {
                requireView().findViewById<AppCompatTextView>(R.id.titleTv).text = it.chapterTitle
                requireView().findViewById<AppCompatTextView>(R.id.chapter_name).text = it.chapterTitle
                // The count label changes only for a positive totalCount; otherwise it keeps
                // whatever text it already had.
                if (it.totalCount != null && it.totalCount!! > 0) {
                    requireView().findViewById<AppCompatTextView>(R.id.lectures_count)?.text = "${it.totalCount} Videos"
                }
                // Each emission hands its whole list to setList; the LOADING branch empties the
                // adapter first when the first page loads.
                courseChaptersListAdapter.setList(it.courseChaptersList)
            }
        })
    }

    /**
     * Maps each request state to the visibility of the failure layout, list, title, header and
     * empty layout.
     */
    private fun updateState(state: RequestStatus) {
        when (state) {
            RequestStatus.LOADING -> {
                requireView().findViewById<View>(R.id.requestFailureLayout).remove()
                requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).show()
                // On the first page the title and header stay hidden until SUCCESS shows them
                // again.
                if (pageNumber == 0) {
                    requireView().findViewById<AppCompatTextView>(R.id.titleTv).remove()
                    requireView().findViewById<ConstraintLayout>(R.id.headerLayout)?.remove()
                }
                requireView().findViewById<View>(R.id.emptyListLayout).remove()
                // The adapter list is emptied when the first page starts loading.
                if (pageNumber == 0) courseChaptersListAdapter.setList(arrayListOf())
            }
            RequestStatus.SUCCESS -> {
                requireView().findViewById<View>(R.id.requestFailureLayout).remove()
                requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).show()
                requireView().findViewById<AppCompatTextView>(R.id.titleTv).show()
                requireView().findViewById<ConstraintLayout>(R.id.headerLayout)?.show()
                requireView().findViewById<View>(R.id.emptyListLayout).remove()
            }
            RequestStatus.FAILED -> {
                // A failed later page shows a retry snackbar, so the loaded list stays on screen.
                if(pageNumber==0) {
                    retryZeroCase()
                } else {
                    retryNonZeroCase()
                }
            }
            // Only the empty layout stays visible, so an empty chapter shows no title or header.
            RequestStatus.EMPTY -> {
                requireView().findViewById<View>(R.id.requestFailureLayout).remove()
                requireView().findViewById<RecyclerView>(R.id.courseChaptersRv).remove()
                requireView().findViewById<AppCompatTextView>(R.id.titleTv).remove()
                requireView().findViewById<ConstraintLayout>(R.id.headerLayout)?.remove()
                requireView().findViewById<View>(R.id.emptyListLayout).show()
            }
        }
    }


    override fun getLayoutResId() = R.layout.fragment_course_chapters

    /**
     * The view model comes from the parent fragment's activity, so it is shared with other
     * fragments that use the same factory; the !! calls throw if there is no parent fragment or it
     * has no activity.
     */
    override fun getViewModelInstance() = ViewModelProviders.of(parentFragment!!.activity!!, viewModelFactory)[LearnFragmentViewModel::class.java]


    /**
     * Nothing happens while the fragment has no context. The checks run in order: an upcoming
     * lecture without a trailer shows a toast, a processing lecture with an error message shows
     * that message, and any other lecture opens the player.
     */
    override fun onItemClick(viewType: Int, data: LiveClassModel) {
      context?.let {
          if (data.lectureType == LectureType.UPCOMING &&
                  data.trailerUrl.isNullOrBlank()) {
              toast(resources.getString(R.string.trailer_coming_soon))
              return
          }
          // The comparison is case-sensitive against the lowercase enum name, so "processing"
          // matches but "PROCESSING" does not.
          if(data.state.equals(LectureState.PROCESSING.name.lowercase(),false) &&
              !(data.stateErrorMsg.isNullOrBlank())){
              toast(data.stateErrorMsg!!)
              return
          }
          PlayerVideoChatActivity.startActivity(it, data)
      }
    }

    /**
     * When the fragment becomes visible while resumed, it passes false to the view model's top-bar
     * toggle.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible && isResumed) {
            viewModel.toggleTopBarVisibility(false)
        }
    }

}
