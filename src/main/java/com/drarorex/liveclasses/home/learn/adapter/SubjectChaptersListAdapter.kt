/*
 * Adapter for a chapter's LiveClassModel lectures. The caller chooses the loading layout, and
 * every loaded row is drawn with item_upcoming_lecture through SubjectChapterListViewHolder.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseLoadingAdapter
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.learn.viewholder.SubjectChapterListViewHolder

class SubjectChaptersListAdapter(@LayoutRes private val layoutLoadingId: Int) :
    BaseLoadingAdapter<LiveClassModel>() {

    /**
     * Three placeholder rows are requested while loading.
     */
    override fun getLoadingItemCount(): Int = 3

    override fun getLoadingId(): Int = layoutLoadingId

    override fun getNonLoadingViewType(position: Int): Int {
        return R.layout.item_upcoming_lecture
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LiveClassModel> {
        return when (viewType) {
            // viewType equals the layout ID here, so inflating it inflates item_upcoming_lecture;
            // no click listener is attached to these holders.
            R.layout.item_upcoming_lecture ->
                SubjectChapterListViewHolder(parent.inflate(viewType))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
