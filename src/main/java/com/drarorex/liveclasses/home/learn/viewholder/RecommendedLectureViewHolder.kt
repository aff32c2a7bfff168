/*
 * Binds one recommended-lecture card from a Data<LiveClassModel> whose requestStatus picks either
 * a loading placeholder or the filled content. setData swaps between loadingLayout and
 * contentLayout, then fills text, thumbnail and live/duration/viewer badges according to the
 * lecture's LectureType. A single click stream built at construction reads dataModel at click
 * time, so it follows whichever item was last bound and forwards clicks to adapterCallback only
 * for loaded cards.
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
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.home.model.ViewingType
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.utils.GeneralConstants
import com.drarorex.liveclasses.utils.Utils
import java.util.concurrent.TimeUnit

class RecommendedLectureViewHolder(view: View) : BaseViewHolder<Data<LiveClassModel>>(view) {

    /**
     * The subscription is made once per holder rather than per bind, so rebinding never stacks
     * listeners; throttleFirst passes the first click and drops further clicks for the
     * throttle_click window in milliseconds.
     */
    init {
        RxView.clicks(itemView)
            .throttleFirst(
                itemView.context.resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .filter { dataModel?.requestStatus == RequestStatus.SUCCESS }
            .subscribe({
                // The filter above ensures dataModel is non-null here, because a null dataModel
                // makes the SUCCESS comparison false.
                adapterCallback?.onItemClick(-1, dataModel!!)
            }, {
            })
    }

    override fun setData(data: Data<LiveClassModel>) {
        super.setData(data)
        // Only LOADING and SUCCESS change the views; any other status leaves the layout as it was
        // from the previous bind.
        when (data.requestStatus) {
            RequestStatus.LOADING -> {
                itemView.findViewById<View>(R.id.contentLayout).remove()
                itemView.findViewById<View>(R.id.loadingLayout).show()
            }
            RequestStatus.SUCCESS -> {
                itemView.findViewById<View>(R.id.contentLayout).show()
                itemView.findViewById<View>(R.id.loadingLayout).remove()

                val item = data.data
                val contentLayout = itemView.findViewById<View>(R.id.contentLayout)
                // Badge visibility depends on lectureType: the live tab shows only for LIVE,
                // duration only for UPCOMING, and the viewer count for everything except LIVE.
                itemView.findViewById<View>(R.id.liveTabIv).showOrRemove(item.lectureType == LectureType.LIVE)
                itemView.findViewById<View>(R.id.videoInfo)
                    ?.findViewById<AppCompatTextView>(R.id.durationTv)
                    ?.showOrRemove(item.lectureType == LectureType.UPCOMING)
                itemView.findViewById<View>(R.id.videoDetails)
                    ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)
                    ?.showOrRemove(item.lectureType != LectureType.LIVE)
                contentLayout.findViewById<View>(R.id.videoDetails)
                    ?.findViewById<AppCompatTextView>(R.id.titleTv)?.text = item.title
                contentLayout.findViewById<View>(R.id.videoDetails)
                    ?.findViewById<AppCompatTextView>(R.id.subjectTv)?.text = item.course?.courseName
                // For non-live lectures this text is replaced below by the viewer count line.
                contentLayout.findViewById<View>(R.id.videoDetails)
                    ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.text = item.subjectName
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
                // cropped image.
                val roundedCorner = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(GeneralConstants.CORNER_RADIUS_LECTURE)
                )

                // Uses the first thumbnail's url, falling back to an empty string when thumbnails
                // is null or empty; the placeholder drawable is shown until the load finishes.
                Glide.with(itemView.context)
                    .asDrawable().apply(roundedCorner)
                    .load(item.thumbnails?.getOrNull(0)?.url ?: "")
                    .placeholder(R.drawable.ic_dummy_loader_pic)
                    .into(contentLayout.findViewById<AppCompatImageView>(R.id.playerIv))

                if (item.lectureType == LectureType.LIVE) {
                    // For live lectures the viewer count is written into liveViewsTv inside the
                    // live tab instead of viewersCountTv.
                    itemView.findViewById<View>(R.id.liveTabIv)
                        ?.findViewById<AppCompatTextView>(R.id.liveViewsTv)?.text = item.viewers.toString()
                } else {
                    // The duration text is set for every non-live lecture, though the toggle above
                    // leaves it visible only for UPCOMING.
                    itemView.findViewById<View>(R.id.videoInfo)
                        ?.findViewById<AppCompatTextView>(R.id.durationTv)?.text =
                        Utils.formatDateFromReleaseDate(item.duration)
                    // Viewer count followed by a label: UPCOMING uses ViewingType.Enrolled,
                    // anything else ViewingType.Viewed, e.g. 120 viewers on an upcoming lecture
                    // gives "120 " plus Enrolled's string form.
                    itemView.findViewById<View>(R.id.videoDetails)
                        ?.findViewById<AppCompatTextView>(R.id.viewersCountTv)?.text =
                        "${item.viewers} ${if (item.lectureType == LectureType.UPCOMING) {
                            ViewingType.Enrolled
                        } else {
                            ViewingType.Viewed
                        }}"
                }
            }
        }
    }

}
