/*
 * Binds one LiveClassModel into a lecture card and reports throttled taps to the adapter callback.
 * setData switches the live badge, the upcoming info block and the viewer count by lecture type,
 * loads the first thumbnail with Glide and fills the text fields. Clicks rely on dataModel, so
 * they do nothing until data has been bound.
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

class LiveVideosItemViewHolder(view: View) : BaseViewHolder<LiveClassModel>(view) {

    init {
        // Only the first tap in each window of throttle_click milliseconds passes through, and
        // taps before any data is bound are dropped by the filter.
        RxView.clicks(itemView)
            .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .filter { dataModel != null }
            .subscribe(
                {
                    adapterCallback?.onItemClick(adapterPosition, dataModel!!)
                },
                // click stream errors are ignored
                {})
    }

    override fun setData(data: LiveClassModel) {
        super.setData(data)
        // Applies centre-crop first, then rounds the corners, so the rounding follows the cropped
        // bounds.
        val options = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE)
        )
        // This is the only lookup without a safe call, so the layout must contain liveTabIv.
        itemView.findViewById<View>(R.id.liveTabIv).showOrRemove(data.lectureType == LectureType.LIVE)
        itemView.findViewById<View>(R.id.videoInfo)?.showOrRemove(data.lectureType == LectureType.UPCOMING)
        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)
            ?.showOrRemove(data.lectureType != LectureType.LIVE)
        // Only the first thumbnail is used; a null or empty list falls back to an empty URL.
        Glide.with(itemView.context)
            .asDrawable().apply(options)
            .load(data.thumbnails?.firstOrNull()?.url ?: "")
            .placeholder(R.drawable.video_placeholder)
            .into(itemView.findViewById<AppCompatImageView>(R.id.currentlyLiveIv))
        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.titleTv)?.text = data.title
        itemView.findViewById<View>(R.id.videoDetails)
            ?.findViewById<AppCompatTextView>(R.id.subjectTv)?.text = data.subjectName
        if (data.lectureType == LectureType.LIVE) {
            itemView.findViewById<View>(R.id.liveTabIv)
                ?.findViewById<AppCompatTextView>(R.id.liveViewsTv)?.text = data.viewers.toString()
        } else {
            itemView.findViewById<View>(R.id.videoInfo)
                ?.findViewById<AppCompatTextView>(R.id.durationTv)?.text =
                Utils.formatDateFromReleaseDate(data.duration)
            itemView.findViewById<View>(R.id.videoDetails)
                ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.text =
                data.viewers.toString() + (if (data.lectureType == LectureType.UPCOMING) " " + ViewingType.Enrolled else " " + ViewingType.Viewed)
        }
    }
}
