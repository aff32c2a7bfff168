/*
 * Fills one list row from a LiveClassModel, choosing which blocks to show from its lectureType. A
 * live lecture shows the live badge with its viewer count. An upcoming lecture shows the info
 * block and a viewer line marked Enrolled. Any other type shows the viewer line marked Viewed. The
 * thumbnail is loaded with Glide, cropped to the center with rounded corners.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.ViewingType
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils

class SubjectChapterListViewHolder(view: View) : BaseViewHolder<LiveClassModel>(view) {
    override fun setData(data: LiveClassModel) {
        super.setData(data)
        with(itemView)
        {
            val liveTabIv: View = findViewById(R.id.liveTabIv)
            // These two blocks are looked up as nullable, and every later use goes through a safe
            // call, so a row layout without them still binds.
            val videoInfo: View? = findViewById(R.id.videoInfo)
            val videoDetails: View? = findViewById(R.id.videoDetails)

            liveTabIv.showOrRemove(data.lectureType == LectureType.LIVE)
            videoInfo?.showOrRemove(data.lectureType == LectureType.UPCOMING)
            // The viewer line is hidden only for live lectures, whose count goes into liveViewsTv
            // inside the badge instead.
            videoDetails?.findViewById<AppCompatTextView>(R.id.viewersCountTv)
                ?.showOrRemove(data.lectureType != LectureType.LIVE)
            val requestOptions =
                RequestOptions().transform(CenterCrop(), RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE))
            Glide.with(context).asDrawable().apply(requestOptions)
                .load(data.thumbnails?.firstOrNull()?.url ?: "")
                .placeholder(R.drawable.video_placeholder)
                .into(findViewById<AppCompatImageView>(R.id.upcomingLectureIv))

            videoDetails?.findViewById<AppCompatTextView>(R.id.titleTv)?.text = data.title
            videoDetails?.findViewById<AppCompatTextView>(R.id.subjectTv)?.text = data.subjectName

            // For example, 12 viewers on an upcoming lecture gives the text 12 followed by the
            // string form of ViewingType.Enrolled.
            val flagType =
                if (data.lectureType == LectureType.UPCOMING) ViewingType.Enrolled else ViewingType.Viewed

            if (data.lectureType == LectureType.LIVE)
                liveTabIv.findViewById<AppCompatTextView>(R.id.liveViewsTv)?.text = data.viewers.toString()
            else {
                // This runs for every type other than live, but videoInfo is visible only for
                // upcoming lectures.
                videoInfo?.findViewById<AppCompatTextView>(R.id.durationTv)?.text =
                    Utils.formatDateFromReleaseDate(data.duration)
                videoDetails?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.text =
                    "${data.viewers.toString()} $flagType"
            }
        }
    }
}
