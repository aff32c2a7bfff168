/*
 * Hosts a nested navigation graph of course screens under a top bar that shows the selected
 * course, a course menu popup, a retry layout for failed loads and a one-time tooltip. A course
 * picked in the menu goes into onItemClick, becomes a LearnNavEvent on the injected processor and
 * reaches onNavChanged, which picks a navigation step from the graph's current destination.
 * setUpView builds the menu adapter, starts loading and subscribes to navigation events.
 * observeViewModelEvents reacts to the course list, the load status, top-bar visibility and
 * tooltip-dismiss signals. The tooltip reference is shared state, and showing a new one always
 * dismisses any visible one first.
 */
package com.drarorex.liveclasses.home.learn.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.HomeActivity
import com.drarorex.liveclasses.home.learn.CourseMenuAdapter
import com.drarorex.liveclasses.home.learn.LearnNavEvent
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel
import com.drarorex.liveclasses.utils.MenuPopUp
import io.reactivex.processors.PublishProcessor
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LearnFragment: BaseSocketFragment<LearnFragmentViewModel>() ,
    BaseAdapterItemClick<CourseModel> {
    /**
     * onItemClick publishes into this processor and observeNavEvents consumes it, so a menu pick
     * reaches onNavChanged through the stream rather than by a direct call.
     */
    @Inject
    lateinit var learnNavEvents:PublishProcessor<LearnNavEvent>
    override fun getLayoutResId()=R.layout.fragment_learn

    /**
     * Built in setUpView only when a context exists; while it is null, clicking the course menu
     * does nothing.
     */
    private var menuAdapter: CourseMenuAdapter?=null
    /**
     * Kept so the visible tooltip can be dismissed before a new one is built, when the menu opens
     * or when the top bar toggles.
     */
    private var toolTip:Tooltip?=null

    /**
     * Sets the label first, then routes by courseId: the entry with id -1 sends ALL_COURSE, and
     * any other id, e.g. 7, sends COURSE. The model travels under the key "data", which
     * onNavChanged reads back.
     */
    override fun onItemClick(viewType: Int, data: CourseModel) {

        val bundle=Bundle()
        bundle.putSerializable("data",data)
        setSelectedCourseText(data.courseName)
        if (data.courseId!=-1){
            learnNavEvents.onNext(LearnNavEvent(LearnNavEvent.Destination.COURSE,bundle))
        }else{
            learnNavEvents.onNext(LearnNavEvent(LearnNavEvent.Destination.ALL_COURSE,bundle))
        }
    }

    private fun setSelectedCourseText(course:String){
        requireView().findViewById<AppCompatTextView>(R.id.selectedCourseTv).text=course

    }

    override fun getViewModelInstance(): LearnFragmentViewModel {
        // Scoped to the activity, so this fragment gets the same view model instance as anything
        // else that requests it from that activity with this class.
        return ViewModelProviders.of(activity!!, getViewModelFactory()).get(
            LearnFragmentViewModel::class.java)
    }



    private fun observeNavEvents(){
        // Errors thrown by onNavChanged are caught inside the consumer and only logged, because an
        // exception escaping onNext would cancel this subscription and stop all later navigation.
        val disposable=learnNavEvents.subscribe({
            try {
                onNavChanged(it)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }, { Timber.e(it) })
        // The subscription is only tracked for disposal when the base class's compositeDisposable
        // is non-null.
        compositeDisposable?.add(disposable)

    }

    /**
     * Without a view, or without the nested nav host, the event is dropped silently.
     */
    private fun onNavChanged(event:LearnNavEvent){
        view?.findViewById<View>(R.id.nav_host_fragment)?.also {
            val controller=Navigation.findNavController(it)
            when(event.event){
                LearnNavEvent.Destination.COURSE->{
                    // COURSE depends on the current screen; from any destination not listed,
                    // nothing happens. A missing current destination throws here, and
                    // observeNavEvents catches it.
                    when(controller.currentDestination!!.id){
                        R.id.all_course_dest->{
                            controller.navigate(R.id.allcourse_to_course_action,event.bundle)

                        }
                        // No navigation here: the view model is asked to reload, but only if the
                        // bundle still holds a CourseModel.
                        R.id.course_dest->{
                            // Already on the course screen: reload it in place
                            val courseModel=event.bundle?.getSerializable("data") as?CourseModel
                            if (courseModel!=null)viewModel.reloadCourse(courseModel)
                        }
                        R.id.course_chapters_dest->{
                            // Pops down to the existing course screen and keeps it (inclusive
                            // false), then reloads it, so no second course screen is pushed.
                            controller.popBackStack(R.id.course_dest,false)
                            val courseModel=event.bundle?.getSerializable("data") as?CourseModel
                            if (courseModel!=null)viewModel.reloadCourse(courseModel)
                        }
                    }

                }
                LearnNavEvent.Destination.ALL_COURSE->{
                    // If all_course_dest is not on the back stack, popBackStack returns false and
                    // the graph stays where it is.
                    controller.popBackStack(R.id.all_course_dest,false)
                }
                LearnNavEvent.Destination.CHAPTER->{
                    // The current destination is not checked; if this action is invalid from
                    // there, navigate throws, and the exception is logged by observeNavEvents.
                    controller.navigate(R.id.course_to_chapter_action,event.bundle)
                }
            }
        }


    }

    private fun setTopBarVisibility(show:Boolean){

        if (show){
            requireView().findViewById<AppCompatImageView>(R.id.iconIv).show()
            requireView().findViewById<LinearLayout>(R.id.menuCourseLayout).show()
            // The coach mark appears only when the stored status is explicitly false; a null
            // value, such as before the status has loaded, skips it.
            if (context!=null && viewModel.getGetCoachMarkStatus().value==false){
                showCourseSelectionCoachMark()
            }
        }else{
            requireView().findViewById<AppCompatImageView>(R.id.iconIv).remove()
            requireView().findViewById<LinearLayout>(R.id.menuCourseLayout).remove()

        }
        (activity as? HomeActivity)?.setBottomBarVisibility(show)
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        // throttleFirst lets the first click in each throttle_click window through and drops the
        // rest. Opening the menu marks the coach mark as consumed and closes the tooltip.
        compositeDisposable?.add(
            RxView.clicks(requireView().findViewById<LinearLayout>(R.id.menuCourseLayout))
            .throttleFirst(resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.saveISCoachMarkConsumedStatus()
                checkAndDismissTooTip()
                menuAdapter?.let {
                    it.show(
                        requireView().findViewById(R.id.menuCourseLayout)
                    )
                }

            },{

            })

        )

        // Retry hides the failure layout, loads again and flags the retry to the view model;
        // errors are only logged.
        compositeDisposable?.add(
        RxView.clicks(requireView().findViewById<View>(R.id.requestFailureLayout).findViewById<AppCompatTextView>(R.id.retryBTv))
            .throttleFirst(resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .subscribe({
                requireView().findViewById<View?>(R.id.requestFailureLayout)?.remove()
                fetchData()
                viewModel.updateRetryStatus(true)

            },{
                Timber.d(it.localizedMessage)

            })
        )

        // The icon click asks the view model to scroll home to the top.
        compositeDisposable?.add(
            RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.iconIv))
                .throttleFirst(resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
                .subscribe({
                    viewModel.scrollHomeToTop()
                },{

                })
        )


    }

    override fun setUpView() {
        super.setUpView()
        view?.findViewById<View>(R.id.nav_host_fragment)?.let {
            val controller=Navigation.findNavController(it)
            // Only arriving at all_course_dest resets the label, e.g. after an ALL_COURSE pop.
            // Other destinations keep the text set in onItemClick.
            controller.addOnDestinationChangedListener { _, destination, _ ->
                when(destination.id){
                    R.id.all_course_dest->{
                        setSelectedCourseText(CourseModel.ALL_COURSE.courseName)

                    }

                }
            }
        }

        context?.let {
            menuAdapter= CourseMenuAdapter(it,this)
        }
        fetchData()
        observeNavEvents()
    }

    private fun fetchData(){
        // The coach-mark status is requested on every load, so that checks of its value can see
        // the stored state.
        viewModel.getISCoachMarkConsumedStatus()
        // When offline, no request is made and the error layout is shown directly.
        if (context?.isOnline()==true){
            viewModel.fetchAllCourses(false)
        }else{
            showErrorLayout()
        }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // Each new list refills the menu and may show the coach mark if it has not been consumed.
        viewModel.observeCourses().reObserve(this,  Observer {
            it?.let { courseList->
                if (context!=null && viewModel.getGetCoachMarkStatus().value==false) {
                    showCourseSelectionCoachMark()
                }
                menuAdapter?.setMenuList(courseList)
            }


        })

        viewModel.observeAllCourseRDState().reObserve(this, Observer {
            it?.let {reqState->
                when(reqState){
                    RequestStatus.FAILED->{
                        showErrorLayout()
                    }
                    else->{
                        hideErrorLayout()
                    }
                }
            }
        })

        viewModel.observeTopBarVisibiltyStatus().reObserve(this, Observer {
            it?.let {
                // The tooltip is dismissed before the bar changes, because its anchor,
                // menuCourseLayout, may be removed.
                checkAndDismissTooTip()
                setTopBarVisibility(it)
            }
        })

        viewModel.observeDismissCoacMarkLiveData().reObserve(this, Observer {
            it?.let {
                checkAndDismissTooTip()
            }
        })
    }

    private fun hideErrorLayout(){
        requireView().findViewById<View?>(R.id.requestFailureLayout)?.remove()
    }
    private fun showErrorLayout(){
        // The message depends on connectivity when shown: online gets the generic failure text,
        // offline gets the no-connection text.
        if (context?.isOnline()==true){

            requireView().findViewById<View?>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView?>(R.id.offline_tv)?.text = resources.getString(R.string.something_went_wrong)
            requireView().findViewById<View?>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView?>(R.id.connection_error_msg_tv)?.text = resources.getString(R.string.something_went_wrong_sub_msg)
        }else{
            requireView().findViewById<View?>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView?>(R.id.offline_tv)?.text = resources.getString(R.string.error_no_internet_connection_message)
            requireView().findViewById<View?>(R.id.requestFailureLayout)?.findViewById<AppCompatTextView?>(R.id.connection_error_msg_tv)?.text = resources.getString(R.string.connection_error_message)

        }
        requireView().findViewById<View?>(R.id.requestFailureLayout)?.show()
    }

    private fun showCourseSelectionCoachMark() {
        // Runs 100 ms later on the anchor's queue. The runnable looks up view and context again,
        // because the fragment may have lost them meanwhile.
        requireView().findViewById<LinearLayout?>(R.id.menuCourseLayout)?.postDelayed(
            {
                val anchor=view?.findViewById<LinearLayout>(R.id.menuCourseLayout)
                if (anchor!=null && context!=null) {
                    checkAndDismissTooTip()
                    toolTip=Tooltip.Builder(context!!).anchor(
                        anchor,
                        0,
                        0,
                        false

                    )
                        .text("Tap here to select your course")
                        .arrow(true)
                        .floatingAnimation(Tooltip.Animation.DEFAULT)
                        .closePolicy(getClosePolicy())
                        .styleId(R.style.ToolTipAltStyle_AllCourse)
                        .overlay(false)
                        .create()

                    // With getClosePolicy, it closes only on touches inside it; outside touches
                    // neither close it nor are consumed.
                    toolTip?.show(anchor,Tooltip.Gravity.BOTTOM,true)

                }
            }, 100
        )


    }

    private fun getClosePolicy():ClosePolicy{
        return ClosePolicy.Builder().inside(true).outside(false).consume(false).build()
    }
    private fun checkAndDismissTooTip(){
        if (toolTip!=null && toolTip?.isShowing!!){
            toolTip?.dismiss()

        }
    }
}
