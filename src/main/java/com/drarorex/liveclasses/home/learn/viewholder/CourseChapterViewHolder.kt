/*
 * Binds one LiveClassModel into a lecture card and forwards throttled taps to the adapter
 * callback. The constructor subscribes to clicks once, and setData runs on each bind. setData
 * replaces the loading shimmer with the card, fills in the text and thumbnail, and uses
 * lectureType to choose which badge, info block and viewer label appear. A tap is only forwarded
 * while dataModel is non-null.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.ViewingType
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils

import java.util.concurrent.TimeUnit

class CourseChapterViewHolder(view: View) : BaseViewHolder<LiveClassModel>(view) {

    init {
        // throttleFirst passes the first click in each throttle_click-millisecond window and drops
        // the rest, so a quick double tap reaches onItemClick once.
        RxView.clicks(itemView)
            .throttleFirst(
                itemView.context.resources.getInteger(
                    R.integer.throttle_click
                ).toLong(), TimeUnit.MILLISECONDS
            )
            .filter {
                // This filter is what keeps the dataModel!! below from throwing on a tap that
                // arrives before any data is bound.
                dataModel != null
            }
            .subscribe({
                adapterCallback?.onItemClick(
                    adapterPosition,
                    dataModel!!
                )
            }, {})
    }

    override fun setData(data: LiveClassModel) {
        super.setData(data)
        // Only position 0 shows the header. Every other position removes it explicitly, because a
        // recycled view would otherwise keep the header from an earlier bind.
        if (adapterPosition == 0)
            itemView.findViewById<AppCompatTextView>(R.id.header_all_lectures).show()
        else
            itemView.findViewById<AppCompatTextView>(R.id.header_all_lectures).remove()
        itemView.findViewById<View>(R.id.loadingShimmerV).remove()
        itemView.findViewById<ConstraintLayout>(R.id.courseChapterV).show()
        itemView.findViewById<View>(R.id.videoDetails)?.findViewById<AppCompatTextView>(R.id.titleTv)
            ?.text = data.title
        itemView.findViewById<View>(R.id.videoDetails)?.findViewById<AppCompatTextView>(R.id.subjectTv)
            ?.text = data.subjectName

        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE))
        // A LIVE lecture shows the live badge and hides viewersCountTv. An UPCOMING lecture shows
        // videoInfo and the count. Any other type shows only the count.
        itemView.findViewById<View>(R.id.liveTabIv)
            .showOrRemove(data.lectureType == LectureType.LIVE)
        itemView.findViewById<View>(R.id.videoInfo)
            ?.showOrRemove(data.lectureType == LectureType.UPCOMING)
        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.showOrRemove(
                data.lectureType != LectureType.LIVE
            )
        // The first thumbnail's URL is loaded, center-cropped with rounded corners, and the
        // placeholder shows until the image arrives.
        Glide.with(itemView.context)
            .asDrawable().apply(options)
            .load(data.thumbnails?.firstOrNull()?.url ?: "")
            .placeholder(R.drawable.ic_dummy_loader_pic)
            .into(itemView.findViewById<AppCompatImageView>(R.id.chapterIv))
        // A LIVE lecture sets only the badge's count. Otherwise, 120 viewers on an UPCOMING
        // lecture yields "120 " followed by the text of ViewingType.Enrolled, and any other type
        // uses ViewingType.Viewed.
        if (data.lectureType == LectureType.LIVE) {
            itemView.findViewById<View>(R.id.liveTabIv)
                ?.findViewById<AppCompatTextView>(R.id.liveViewsTv)?.text =
                data.viewers.toString()
        } else {
            itemView.findViewById<View>(R.id.videoInfo)
                ?.findViewById<AppCompatTextView>(R.id.durationTv)?.text =
                Utils.formatDateFromReleaseDate(data.duration)
            itemView.findViewById<View>(R.id.videoDetails)
                ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.text =
                "" + data.viewers.toString() + " " + (if (data.lectureType == LectureType.UPCOMING) ViewingType.Enrolled else ViewingType.Viewed)
        }
    }
}
