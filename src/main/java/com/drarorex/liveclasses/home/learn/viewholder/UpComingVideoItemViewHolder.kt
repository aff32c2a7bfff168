/*
 * Binds a LiveClassModel into a lecture card. It shows the live badge, the upcoming info block and
 * the viewer count according to lecture type, loads the first thumbnail with rounded corners, and
 * fills in the title, subject, duration and viewer text. Click handling is set up once in init and
 * reads dataModel, which setData stores through super, so the filter drops any tap made before the
 * first bind.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils
import java.util.concurrent.TimeUnit

class UpComingVideoItemViewHolder(view: View) : BaseViewHolder<LiveClassModel>(view) {

    init {
        // throttleFirst lets the first click through and drops any further clicks within the
        // throttle_click window in milliseconds.
        RxView.clicks(itemView)
            .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .filter {
                dataModel != null
            }
            .subscribe({
                // The position is always passed as -1, not the adapter position; the !! relies on
                // the null filter above.
                adapterCallback?.onItemClick(-1, dataModel!!)
            }, {
                // click stream errors are ignored
            })
    }

    override fun setData(data: LiveClassModel) {
        super.setData(data)

        // The badge shows only for LIVE and videoInfo only for UPCOMING, so a lecture of any other
        // type hides both.
        itemView.findViewById<View>(R.id.liveTabIv).showOrRemove(data.lectureType == LectureType.LIVE)
        itemView.findViewById<View>(R.id.videoInfo)
            ?.showOrRemove(data.lectureType == LectureType.UPCOMING)

        // For LIVE the count is shown inside the badge through liveViewsTv instead, so this view
        // is removed.
        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)
            ?.showOrRemove(data.lectureType != LectureType.LIVE)

        val requestOptions = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE))

        Glide
            .with(itemView.context)
            .asDrawable().apply(requestOptions)
            .load(data.thumbnails?.firstOrNull()?.url ?: "")
            .placeholder(R.drawable.ic_dummy_loader_pic)
            .into(itemView.findViewById<AppCompatImageView>(R.id.upcomingLectureIv))

        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.titleTv)
            ?.apply {
                text = data.title
            }

        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.subjectTv)
            ?.apply {
                text = data.subjectName
            }

        // The leading space separates the number from the label, so 12 viewers on an UPCOMING
        // lecture gives "12 " followed by ViewingType.Enrolled as text.
        val viewingType = StringBuilder().apply {
            append(' ')
            append(if (data.lectureType == LectureType.UPCOMING) ViewingType.Enrolled else ViewingType.Viewed)
        }

        if (data.lectureType == LectureType.LIVE) {
            itemView.findViewById<View>(R.id.liveTabIv)
                ?.findViewById<AppCompatTextView>(R.id.liveViewsTv)
                ?.apply {
                    text = data.viewers.toString()
                }
        } else {
            itemView.findViewById<View>(R.id.videoInfo)
                ?.findViewById<AppCompatTextView>(R.id.durationTv)
                ?.apply {
                    text = Utils.formatDateFromReleaseDate(data.duration)
                }

            itemView.findViewById<View>(R.id.videoDetails)
                ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)
                ?.apply {
                    text = data.viewers.toString() + viewingType
                }
        }
    }
}
