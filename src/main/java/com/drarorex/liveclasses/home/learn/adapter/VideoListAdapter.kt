/*
 * Adapter for lists of lecture videos whose row kind follows each item's lectureType. The ordinal
 * of that enum value is the view type. onCreateViewHolder maps it back to a layout and view
 * holder, and attaches the constructor's click listener to every holder it creates.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseLoadingAdapter
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LectureType
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.learn.viewholder.LiveVideosItemViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.UpComingVideoItemViewHolder

class VideoListAdapter(
    @LayoutRes private val layoutLoadingId: Int,
    private val adapter: BaseAdapterItemClick<LiveClassModel>
) : BaseLoadingAdapter<LiveClassModel>() {
    override fun getLoadingId(): Int = layoutLoadingId

    override fun getNonLoadingViewType(position: Int): Int {
        // Example: a LIVE item yields LectureType.LIVE.ordinal, which onCreateViewHolder turns
        // into the item_currently_live layout.
        return itemsList[position].lectureType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LiveClassModel> {
        return when (viewType) {
            LectureType.UPCOMING.ordinal -> UpComingVideoItemViewHolder(parent.inflate(R.layout.item_upcoming_lecture))
            LectureType.LIVE.ordinal -> LiveVideosItemViewHolder(parent.inflate(R.layout.item_currently_live))
            // Completed lectures reuse the upcoming layout and view holder.
            LectureType.COMPLETED.ordinal -> UpComingVideoItemViewHolder(parent.inflate(R.layout.item_upcoming_lecture))
            LectureType.UNDEFINED.ordinal -> TODO("not implemented")
            else -> super.onCreateViewHolder(parent, viewType)
        }.also {
            // Runs for holders returned by super too, such as loading rows.
            it.setCallbackListener(adapter)
        }
    }
}
