/*
 * Shows one course's detail screen: a collapsing header with the course image, name, subscriber
 * count and subscribe button, tabs with one page per subject, and a pager of currently live
 * lectures. State comes from the activity-scoped LearnFragmentViewModel. setUpView passes the
 * "data" argument to setCourseDetails, and the course-details observer then pushes the subject
 * list and requests live lectures for that course. Separate observers rebuild the subject pager
 * and the live-lecture pager when those results arrive. Subscribe clicks go to the view model when
 * logged in, or to the login screen otherwise, and the subscription-status observer restyles the
 * button and shows a confirmation dialog.
 */
package com.drarorex.liveclasses.home.learn.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseSocketFragment
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.domain.home.model.LectureState
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.getDrawableRes
import com.drarorex.liveclasses.extensions.getStringRes
import com.drarorex.liveclasses.extensions.isOnline
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.reObserve
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showRetrySnackBar
import com.drarorex.liveclasses.extensions.toast
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.home.adapter.SectionType
import com.drarorex.liveclasses.home.learn.adapter.CoursePagerAdapter
import com.drarorex.liveclasses.home.learn.adapter.RecomendedPagerAdapter
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.utils.CommonDialogFragment
import com.drarorex.liveclasses.utils.GlideCircleTransformation
import kotlinx.android.synthetic.main.fragment_course.*
import kotlinx.android.synthetic.main.fragment_course.view.*
import java.util.HashMap
import kotlin.math.absoluteValue

class CourseFragment : BaseSocketFragment<LearnFragmentViewModel>(), BaseAdapterItemClick<Data<Any>> {

    /**
     * Request code passed to LoginActivity.startActivityForResult when a subscribe click comes
     * from a user who is not logged in.
     */
    private var LOGIN_REQUEST_CODE: Int = 101
    override fun getLayoutResId(): Int {
        return R.layout.fragment_course
    }

    override fun getViewModelInstance(): LearnFragmentViewModel {
        // The view model is scoped to the parent fragment's activity, so its state is shared with
        // other fragments of that activity; both `!!` throw if there is no parent fragment or it
        // has no activity.
        return ViewModelProviders.of(parentFragment!!.activity!!, viewModelFactory).get(LearnFragmentViewModel::class.java)
    }

    private lateinit var coursePagerAdapter: CoursePagerAdapter

    override fun setUpView() {
        super.setUpView()
        // Clears values that may be left in the shared view model from an earlier course screen,
        // before the observers attach and could act on them.
        viewModel.resetLiveResponse()
        viewModel.resetCourseSubscribed()
        // The offset is 0 when the bar is fully expanded and grows more negative as it collapses;
        // 1 stands in for the range only when the layout reference is null.
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbarLayout, i ->
            scaleAndTranslate(appbarLayout?.totalScrollRange ?: 1, i)
        })
        subjectTabs.setupWithViewPager(courseViewPager)
        // The argument is removed after it is read, so a later setUpView on the same fragment
        // finds null and does not reset the course details again.
        val courseData = arguments?.getSerializable("data")
        if (courseData != null && courseData is CourseModel) {
            arguments?.remove("data")
            viewModel.setCourseDetails(courseData)
        }

    }

    override fun onItemClick(viewType: Int, data: Data<Any>) {
        when (data.type) {
            SectionType.Course -> {
            }
            else -> {
            }
        }
    }

    override fun observeViewModelEvents() {
        super.observeViewModelEvents()
        // On failure, a snackbar is shown and the status is reset, so the same failure is not
        // reported again when the live data is observed anew.
        reObserve(viewModel.observesubscribeCourseRequestStatus(), this, Observer { status ->
            when (status) {
                RequestStatus.FAILED -> {
                    onCourseSubscribeError()
                    viewModel.resetSubscribeCourseRequestStatusResponse()
                }
                else -> {
                }
            }
        })
        reObserve(viewModel.getCourseSubjects(), this, Observer { courseSubjects ->
            subjectTabs.setupWithViewPager(courseViewPager)
            // A new pager adapter is built for every subject list, so earlier subject pages are
            // replaced rather than merged.
            coursePagerAdapter = CoursePagerAdapter(childFragmentManager)
            courseViewPager.adapter = coursePagerAdapter
            courseFragmentLayout.show()
            requestFailureLayout.remove()
            // A count of 0 (a null list counts as 0) or more than 3 gives scrollable tabs with 3
            // pages kept off screen. A count of 1 to 3 gives fixed tabs with every page kept; for
            // example, 2 subjects give a limit of 2.
            if (1 > (courseSubjects?.size?:0) || 3 < (courseSubjects?.size?:0)) {
                courseViewPager.offscreenPageLimit = 3
                subjectTabs.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                courseViewPager.offscreenPageLimit = courseSubjects?.size ?: 0
                subjectTabs.tabMode = TabLayout.MODE_FIXED
            }
            // Relies on course details already being set. The details observer is what feeds
            // setCourseSubjectsList, which normally keeps that order.
            coursePagerAdapter.setData(courseId = viewModel.getCourseDetails().value!!.courseId, subjectsList = courseSubjects ?: emptyList())
        })
        reObserve(viewModel.courseSubscriptionStatus, this, Observer {
            // The handler writes to synthetic view references, so it returns early unless
            // isViewLive reports the view as usable.
            if(!this@CourseFragment.isViewLive()) return@Observer
            if (it != null) {
                subscribeLayout?.numberOfSubscribersTv?.text = "${it.subscriptionsCount} Subscribers"
                if (it.isSubscribed) {
                    // The confirmation dialog appears each time a non-null status reports the
                    // course as subscribed. The reset below keeps a single status from being
                    // handled twice.
                    showConfirmPopUp()
                    subscribeLayout.subscribeTv.text = resources.getString(R.string.subscribed)
                    subscribedState()
                } else {
                    subscribeLayout.subscribeTv.text = resources.getString(R.string.subscribe_text)
                    unSubscribedState()
                }
                viewModel.resetCourseSubscribed()
            }
        })
        reObserve(viewModel.getCourseDetails(), this, Observer { courseDetailData ->
            viewModel.setCourseSubjectsList(courseDetailData.subjectsList)
            subscribeLayout.courseNameTv?.text = courseDetailData.courseName
            headerNameTv?.text = courseDetailData.courseName
            subscribeLayout?.numberOfSubscribersTv?.text = "${courseDetailData.subscriptionsCount} Subscribers"
            if (courseDetailData.isSubscribed) {
                subscribeLayout.subscribeTv.text = resources.getString(R.string.subscribed)
                subscribedState()
            } else {
                subscribeLayout.subscribeTv.text = resources.getString(R.string.subscribe_text)
                unSubscribedState()
            }

            // Request parameters for fetchCurrentlyLiveLectures; the only key is the course id.
            val params = HashMap<String, Int>()
            params["course_id"] = courseDetailData.courseId
            // The image is loaded as a circle-cropped bitmap with both disk and memory caching
            // turned off, so it is fetched again every time details arrive. The SimpleTarget puts
            // the result into courseIv by hand.
            Glide.with(this)
                    .asBitmap()
                    .load(courseDetailData.image)
                    .transform(GlideCircleTransformation())
                    .placeholder(R.drawable.bg_shimmer_circle)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            courseIv.setImageBitmap(resource)
                        }
                    })
            viewModel.fetchCurrentlyLiveLectures(params)
        })
        reObserve(viewModel.getCourseLiveLecturesDataLv(), this, Observer { liveData ->
            setLiveData(liveData)
        })
    }

    private fun onCourseSubscribeError() {
        // The message depends on connectivity: online gives the subscribe error text, offline asks
        // the user to check the connection.
        parent_layout.showRetrySnackBar(if(context?.isOnline() == true)"Error subscribing course" else "Please check your internet connection", duration = Snackbar.LENGTH_SHORT)
    }

    private fun setLiveData(liveLecturesModel: List<LiveClassModel>?) {
        // The live section is shown only for a non-empty list while a context is attached; a null
        // or empty list, or a detached fragment, removes the whole section.
        if ( !liveLecturesModel.isNullOrEmpty() && context != null) {

            live_layout_course?.show()
            live_layout_course?.recomended_view_pager?.show()
            // Of the callbacks, only a nested lecture click does anything: it opens the player
            // through startVideoPlayer.
            val listener = object : CourseAdapter.CourseAdapterItemClick {

                override fun onItemClick(viewType: Int, data: Data<Any>) {

                }

                override fun onNestedLectureClicked(data: LiveClassModel) {
                    startVideoPlayer(data)
                }

                override fun onNestedViewAllClicked(courseId: Int) {

                }

            }


            // A fresh adapter is created on each call, replacing whatever the pager showed before.
            val liveClassesPagerAdapter = RecomendedPagerAdapter(Glide.with(context!!), LayoutInflater.from(context))
            liveClassesPagerAdapter.setCallback(listener)
            live_layout_course?.recomended_view_pager?.adapter = liveClassesPagerAdapter
            liveClassesPagerAdapter.setData(liveLecturesModel)

            // The page indicator appears only when there is more than one lecture; with exactly
            // one lecture it is removed.
            if (liveLecturesModel.size > 1) {
                live_layout_course?.indicator_today_live_classes?.show()
                live_layout_course?.indicator_today_live_classes?.setViewPager(live_layout_course?.recomended_view_pager)
            } else {
                live_layout_course?.indicator_today_live_classes?.remove()
            }

        } else {
            live_layout_course?.remove()
        }

    }


    private fun startVideoPlayer(data: LiveClassModel) {
        // Nothing happens without a context. Because `let` is inline, each `return` inside exits
        // startVideoPlayer before the player is launched.
        context?.let {
            when {
                // An upcoming lecture with no trailer URL only shows a "coming soon" toast.
                data.lectureType == LectureType.UPCOMING && data.trailerUrl.isNullOrBlank() -> {
                    toast(this@CourseFragment, resources.getString(R.string.trailer_coming_soon))
                    return
                }
                // The comparison is case-sensitive against the lowercased PROCESSING name, so the
                // state must match that exact lowercase text. A processing lecture with a blank
                // error message falls through and still opens the player.
                data.state.equals(LectureState.PROCESSING.name.lowercase(), ignoreCase = false) -> {
                    val errMessage = data.stateErrorMsg
                    if (!errMessage.isNullOrBlank()) {
                        toast(this@CourseFragment, errMessage)
                        return
                    }
                }
            }
            PlayerVideoChatActivity.startActivity(it, data)
        }

    }


    /**
     * Subscribed style: blue text, a tick icon at the start with 28 px padding, and a solid
     * rounded background. The background is set only while an activity is attached.
     */
    internal fun subscribedState() {
        if (context != null) {
            subscribeLayout.subscribeTv.setTextColor(getColorRes(context!!, R.color.view_all_color))
            subscribeLayout.subscribeTv.setCompoundDrawablesWithIntrinsicBounds(context?.let { getDrawableRes(it, R.drawable.ic_tick_blue) }, null, null, null)
            subscribeLayout.subscribeTv.compoundDrawablePadding = 28
            if (activity != null)
                subscribeLayout.subscribe_layout.background = context?.let { getDrawableRes(it, R.drawable.bg_rounded_rect_solid_blue) }
        }
    }

    /**
     * Undoes subscribedState: white text, no icon, no padding, and the outlined rounded
     * background.
     */
    internal fun unSubscribedState() {
        if (context != null) {
            subscribeLayout.subscribeTv.setTextColor(getColorRes(context!!, R.color.white))
            subscribeLayout.subscribeTv.setCompoundDrawables(null, null, null, null)
            subscribeLayout.subscribeTv.compoundDrawablePadding = 0
            if (activity != null)
                subscribeLayout.subscribe_layout.background = context?.let { getDrawableRes(it, R.drawable.bg_rounded_rect_blue) }
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        val clickSubscribe = RxView.clicks(subscribeLayout.subscribe_layout).subscribe({
            // A logged-in user subscribes to the view model's current course id. Otherwise the
            // login screen opens with a subscribe-specific message, and the result comes back
            // under LOGIN_REQUEST_CODE.
            if (viewModel.checkLogin()) viewModel.subscribeCourse(viewModel.getCourseId()) else LoginActivity.startActivityForResult(this, context?.getStringRes(R.string.login_to_subscribe_message), LOGIN_REQUEST_CODE)
        }, {

        })

        // Kept in compositeDisposable together with the back-button subscription below.
        compositeDisposable?.add(clickSubscribe)

        val clickBack = RxView.clicks(back_button).subscribe({
            activity?.onBackPressed()
        }, {
        })

        compositeDisposable?.add(clickBack)
    }

    override fun onResume() {
        super.onResume()
        // The top bar is hidden only when this fragment is both visible and resumed.
        if (this@CourseFragment.isVisible && this@CourseFragment.isResumed)
            viewModel.toggleTopBarVisibility(false)
    }

    // Fades the course header out and the toolbar title in as the app bar collapses.
    private fun scaleAndTranslate(totalScrollRange: Int, i: Int) {
        // The ratio r runs from 0 (expanded) to 1 (collapsed). Header views use alpha 1 - 1.5r and
        // reach 0 at about r = 0.67. The title uses 3r - 1, which stays at or below 0 until r is
        // about 0.33. For example, a range of 300 with an offset of -150 gives r = 0.5, so the
        // header alpha is 0.25 and the title alpha is 0.5.
        with(i.absoluteValue.toFloat() / totalScrollRange.toFloat()) {

            subscribeLayout?.courseIv?.alpha = 1 - (this * 1.5f)
            subscribeLayout?.courseNameTv?.alpha = 1 - (this * 1.5f)
            subscribeLayout?.numberOfSubscribersTv?.alpha = 1 - (this * 1.5f)
            subscribeLayout?.subscribe_layout?.alpha = 1 - (this * 1.5f)



            headerNameTv?.alpha = (this * 3) - 1
        }
    }

    private fun showConfirmPopUp() {
        // The dialog is added through the child fragment manager, tagged with its class's simple
        // name.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        // The dialog shows a tick image, a header, a centred subheader and one "got it" button,
        // with the cross and negative buttons hidden. Either click dismisses it, allowing state
        // loss.
        val fragment = CommonDialogFragment.newInstance(bundle).apply { setListener(object : CommonDialogFragment.CommonDialogInterface {
            override fun setData() {
                setCrossButtonVisibility(View.GONE)
                setHeader(this@CourseFragment.resources.getString(R.string.subscribe))
                setSubHeader(this@CourseFragment.resources.getString(R.string.subscribe_sub_text), Gravity.CENTER_HORIZONTAL)
                setPositiveButtonCTA(this@CourseFragment.resources.getString(R.string.got_it))
                setNegativeButtonVisibility(View.GONE)
                setImageResource(R.drawable.ic_rounded_tick)
                setImageVisibility(View.VISIBLE)
            }

            override fun positiveClick() {
                dismissAllowingStateLoss()
            }

            override fun negativeClick() {
                dismissAllowingStateLoss()
            }
        })
        }
        // The user can also dismiss the dialog with back or an outside tap.
        fragment.isCancelable = true
        fragment.show(fragmentTransaction, CommonDialogFragment::class.java.simpleName)
    }

}
