/*
 * Shows the chapters of one subject in a list and switches the screen between list, empty and
 * failure layouts as a request for those chapters progresses. onCreate reads the course and
 * subject ids and starts the request through the view model. setUpView builds the adapter on a
 * shared recycled view pool, and the observers pass request status and chapter data to the views
 * and the adapter. Chapter and lecture taps come back through the adapter's listener, either as
 * navigation events on learnNavEvents or as a launch of the player activity. setRecyclerPool must
 * be called before setUpView, which reads the lateinit pool.
 */
package com.drarorex.liveclasses.home.learn.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.model.LectureState
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.learn.LearnNavEvent
import com.drarorex.liveclasses.home.learn.adapter.SubjectChaptersAdapter
import com.drarorex.liveclasses.home.learn.viewmodel.SubjectChaptersViewModel
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import io.reactivex.processors.PublishProcessor
import java.util.HashMap
import javax.inject.Inject

class SubjectChaptersFragment : BaseSocketFragment<SubjectChaptersViewModel>(),
    SubjectChaptersAdapter.SubjectChapterClickListener {

    private lateinit var subjectChaptersAdapter: SubjectChaptersAdapter
    /**
     * Both ids stay -1 only until onCreate; Bundle.getInt returns 0, not -1, when a key is absent.
     */
    private var subjectId: Int = -1
    private var courseId: Int = -1
    @Inject
    lateinit var learnNavEvents: PublishProcessor<LearnNavEvent>
    private lateinit var recyclerViewPool: RecyclerView.RecycledViewPool
    override fun getViewModelInstance() = ViewModelProviders.of(
            this,
            getViewModelFactory()
    ).get(SubjectChaptersViewModel::class.java)

    override fun getLayoutResId() = R.layout.fragment_subject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without an arguments bundle.
        subjectId = arguments!!.getInt("subject_id")
        courseId = arguments!!.getInt("course_id")
        // Fetching here runs once per fragment instance, not each time the view is rebuilt; the
        // retry button is the other path that calls fetchData.
        fetchData()
    }

    /**
     * The bundle carries the course id and the tapped chapter id; subscribers to learnNavEvents
     * decide how the CHAPTER destination is opened.
     */
    override fun onViewAllClicked(chapterId: Int) {
        val bundle = Bundle()
        bundle.putInt("course_id", courseId)
        bundle.putInt("chapter_id", chapterId)
        learnNavEvents.onNext(
            LearnNavEvent(
                        LearnNavEvent.Destination.CHAPTER,
                        bundle
                    )
        )
    }

    /**
     * A lecture opens the player only if neither check below stops it. An UPCOMING lecture whose
     * trailerUrl is null, empty or blank (for example " ") shows a toast and returns. With no
     * context, nothing happens.
     */
    override fun onLectureClicked(lecture: LiveClassModel) {
        context?.let {
            if (lecture.lectureType == LectureType.UPCOMING){
                if(lecture.trailerUrl.isNullOrBlank()){
                    toast(this, resources.getString(R.string.trailer_coming_soon))
                    return
                }
            }

            // state is a string compared to the lowercased enum name, so it matches only
            // "processing"; a PROCESSING lecture with a non-blank error message shows that message
            // instead of opening the player.
            if (lecture.state == LectureState.PROCESSING.name.lowercase()){
                if (!lecture.stateErrorMsg.isNullOrBlank()){
                    toast(this, lecture.stateErrorMsg!!)
                    return
                }
            }
            PlayerVideoChatActivity.startActivity(it, lecture)
        }
    }

    fun setRecyclerPool(recycledViewPool: RecyclerView.RecycledViewPool){
        recyclerViewPool = recycledViewPool
    }

    override fun setUpView() {
        super.setUpView()
        getViewModel()?.resetSubjectListResponse()
        // The adapter receives the shared pool; reading recyclerViewPool here throws if
        // setRecyclerPool was not called first.
        subjectChaptersAdapter = SubjectChaptersAdapter(this,recyclerViewPool)
        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).adapter = subjectChaptersAdapter
    }

    fun fetchData() {
        val params = HashMap<String, Int>()
        params["course_id"] = courseId
        params["subject_id"] = subjectId
        getViewModel()?.fetchSubjectChapters(params)
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // The retry button sits inside the failure layout and refetches with the same ids. The
        // empty error consumer means click-stream errors are dropped silently.
        val disposable = RxView.clicks(
            requireView().findViewById<View>(R.id.requestFailureLayout)
                .findViewById<View>(R.id.retryButton)
        )
            .subscribe({
                fetchData()
            }, {})
        // If compositeDisposable is null, this subscription is not tracked.
        compositeDisposable?.add(disposable)
    }

    override fun onItemClick(viewType: Int, data: ChapterLecturesListModel) {
        TODO("not implemented")
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()

        (getViewModel()?.subjectChaptersListState).reObserve(this, Observer { requestStatus ->
            if (requestStatus != null) {
                // LOADING and SUCCESS give the same layout: list visible, empty, failure and
                // scroll views removed. EMPTY shows the empty layout, and FAILED shows the failure
                // layout. In both of those cases the list is removed and the scroll view is shown.
                // The scroll view lookup is null-safe, so layouts without nested_scroll are
                // tolerated.
                when (requestStatus) {
                    RequestStatus.SUCCESS -> {
                        requireView().findViewById<View>(R.id.emptySubjectChaptersListLayout).remove()
                        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).show()
                        requireView().findViewById<View>(R.id.requestFailureLayout)
                            .remove()
                        requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.remove()
                    }
                    RequestStatus.EMPTY -> {
                        requireView().findViewById<View>(R.id.emptySubjectChaptersListLayout).show()
                        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).remove()
                        requireView().findViewById<View>(R.id.requestFailureLayout)
                            .remove()
                        requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.show()
                    }
                    RequestStatus.FAILED -> {
                        requireView().findViewById<View>(R.id.emptySubjectChaptersListLayout)
                            .remove()
                        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).remove()
                        requireView().findViewById<View>(R.id.requestFailureLayout).show()
                        requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.show()
                    }
                    RequestStatus.LOADING->{
                        requireView().findViewById<View>(R.id.emptySubjectChaptersListLayout).remove()
                        requireView().findViewById<RecyclerView>(R.id.subjectChaptersRv).show()
                        requireView().findViewById<View>(R.id.requestFailureLayout)
                            .remove()
                        requireView().findViewById<NestedScrollView>(R.id.nested_scroll)?.remove()
                    }
                }
            }
        })

        (getViewModel()?.subjectChaptersList).reObserve(this, Observer { newSubjectChaptersList ->
            if (newSubjectChaptersList != null) {
                // A null value is skipped, so the adapter keeps its previous list rather than
                // being cleared.
                subjectChaptersAdapter.setList(newSubjectChaptersList)
            }
        })
    }
}
