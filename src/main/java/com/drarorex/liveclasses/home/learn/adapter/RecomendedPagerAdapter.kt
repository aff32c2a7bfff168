/*
 * Builds one ViewPager page per recommended live class. Each page is inflated from the live player
 * layout and filled with the class's title, course, viewer count, duration and thumbnail. A
 * throttled tap forwards the class to the callback's onNestedLectureClicked. setData swaps the
 * list, and since getItemPosition returns POSITION_NONE, every page is rebuilt. The callback is
 * read only at tap time, so setCallback can be called before or after pages exist. Each page view
 * is added to the container and used as its own key object, then removed again in destroyItem.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.ViewingType
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils

import kotlinx.android.synthetic.main.layout_live_player.view.*

import java.util.concurrent.TimeUnit

class RecomendedPagerAdapter(val glide: RequestManager, val mLayoutInflater: LayoutInflater) : PagerAdapter() {

    // Callback for the navigation actions of this adapter's items.
    private var adapterCallback: CourseAdapter.CourseAdapterItemClick? = null

    /**
     * A null list counts as zero pages in getCount.
     */
    private var listRecomendations: List<LiveClassModel>? = listOf()

    override fun getCount(): Int {
        return listRecomendations?.size ?: 0
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = mLayoutInflater.inflate(R.layout.layout_live_player, container, false)

        // Visual view properties are set below.

        // OnClick
        val item: LiveClassModel? = listRecomendations?.get(position)
        // Taps within throttle_click milliseconds after the first are dropped, and stream errors
        // are ignored.
        RxView.clicks(view)
            .throttleFirst(
                view.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS
            )
            .subscribe({
                // The is-check fails when no callback is set, so taps before setCallback, or after
                // it was given null, do nothing.
                if(adapterCallback is CourseAdapter.CourseAdapterItemClick){
                    (adapterCallback as CourseAdapter.CourseAdapterItemClick).onNestedLectureClicked(item!!)
                }
            }, {})

        // Live items show the live tab, upcoming items show the video info block, and the viewer
        // count row is hidden for live items because their count goes in the live tab.
        view.liveTabIv.showOrRemove(item?.lectureType == LectureType.LIVE)

        view.videoInfo?.showOrRemove(item?.lectureType == LectureType.UPCOMING)

        view.videoDetails?.viewersCountTv?.showOrRemove(item?.lectureType != LectureType.LIVE)

        view.videoDetails?.titleTv?.text = item?.title
        view.videoDetails?.subjectTv?.text = item?.course?.courseName
        // For non-live items this subject name is overwritten below by the viewer count text, and
        // for live items the row was hidden just above.
        view.videoDetails?.viewersCountTv?.text = item?.subjectName



        // Rounded corners keep all the player images consistent.
        val options = RequestOptions().transform(
            RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE)
        )

        // The rounded corners (radius 15 pixels) apply to this load only, not to other loads
        // through the same glide.
        glide
            .asDrawable().apply(options)
            .load(item?.thumbnails?.getOrNull(0)?.url ?: "")
            .placeholder(R.drawable.ic_dummy_loader_pic)
            .into(view.playerIv)

        // Live items show only the raw viewer count in the live tab. Other items show a duration
        // formatted by Utils.formatDateFromReleaseDate plus the count followed by a space and a
        // label. For example, 120 viewers on an upcoming item gives 120 followed by the text of
        // ViewingType.Enrolled, and on a past item the text of ViewingType.Viewed.
        if (item?.lectureType == LectureType.LIVE) {
            view.liveTabIv?.liveViewsTv?.text = item?.viewers.toString()
        } else {
            view.videoInfo?.durationTv?.text =
                Utils.formatDateFromReleaseDate(item?.duration)
            view.videoDetails?.viewersCountTv?.text = item?.viewers.toString() + ' ' +
                    if (item?.lectureType == LectureType.UPCOMING) ViewingType.Enrolled
                    else ViewingType.Viewed
        }


        // The returned view is the key object that isViewFromObject compares by equality and
        // destroyItem removes.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as? View)
    }

    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    /**
     * Keeps the given list itself. Existing pages are rebuilt because getItemPosition returns
     * POSITION_NONE.
     */
    fun setData(data: List<LiveClassModel>) {
        listRecomendations = data
        notifyDataSetChanged()
    }

    /**
     * Passing null clears the callback, after which taps are ignored.
     */
    fun setCallback(adapterCallback: CourseAdapter.CourseAdapterItemClick?) {
        this.adapterCallback = adapterCallback
    }
}
