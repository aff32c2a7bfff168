/*
 * Adapter for the subject chapters list. Each chapter row is built by a SubjectChaptersViewHolder,
 * which gets the shared RecycledViewPool and the click listener, and any other view type is passed
 * to BaseLoadingAdapter. Layout resource IDs serve as view types, so getNonLoadingViewType and
 * onCreateViewHolder must name the same layout.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseLoadingAdapter
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.learn.viewholder.SubjectChaptersViewHolder

class SubjectChaptersAdapter(
    private val adapterClickListener: SubjectChapterClickListener,
    private val recycledViewPool: RecyclerView.RecycledViewPool
) : BaseLoadingAdapter<ChapterLecturesListModel>() {

    /**
     * Layout ID returned for loading rows.
     */
    override fun getLoadingId(): Int = R.layout.item_subject_chapters_list_loading

    override fun getNonLoadingViewType(position: Int): Int = R.layout.item_subject_chapters_list

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChapterLecturesListModel> {
        // Matching on the layout ID works only because getNonLoadingViewType returns that same ID
        // for every chapter row.
        return when (viewType) {
            R.layout.item_subject_chapters_list -> SubjectChaptersViewHolder(
                parent.inflate(R.layout.item_subject_chapters_list),
                recycledViewPool
            ).also { it.setCallbackListener(adapterClickListener) }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Adds a view-all callback taking an Int id and a per-lecture callback to the base item click,
     * so one listener handles all three events.
     */
    interface SubjectChapterClickListener : BaseAdapterItemClick<ChapterLecturesListModel> {
        fun onViewAllClicked(id: Int)

        fun onLectureClicked(lecture: LiveClassModel)
    }
}
