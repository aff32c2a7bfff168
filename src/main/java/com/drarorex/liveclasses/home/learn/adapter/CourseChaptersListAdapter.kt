/*
 * Shows a course's chapters as live-class rows, with placeholder loading rows drawn by
 * BaseLoadingAdapter until data arrives. The chapter layout id doubles as the view type, and each
 * chapter holder gets the click callback. Any other view type falls back to the base class. An
 * inner DiffUtil callback compares the held items with a new list by identity and content, and
 * reports lecture type and viewer count as the change payload.
 */
package com.drarorex.liveclasses.home.learn.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseLoadingAdapter
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.learn.viewholder.CourseChapterViewHolder

class CourseChaptersListAdapter(
        private val callback: BaseAdapterItemClick<LiveClassModel>
) : BaseLoadingAdapter<LiveClassModel>() {
    /**
     * The view type is itself a layout resource id, so it can be inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LiveClassModel> {
        val viewHolder = when (viewType) {
            R.layout.item_chapter -> CourseChapterViewHolder(parent.inflate(viewType)).apply {
                setCallbackListener(callback)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
        return viewHolder
    }

    /**
     * Appends instead of replacing, so successive calls grow the list; for example, 10 items then
     * 5 items gives 15 rows. A full redraw follows.
     */
    override fun setList(data: List<LiveClassModel>) {
        itemsList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getLoadingId(): Int {
        return R.layout.item_chapter_loading
    }

    /**
     * Ten placeholder rows are shown while loading.
     */
    override fun getLoadingItemCount(): Int {
        return 10
    }

    override fun getNonLoadingViewType(position: Int): Int {
        return R.layout.item_chapter
    }

    inner class LiveClassModelDiffUtil(private val newList: List<LiveClassModel>): DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return itemsList[oldItemPosition].areItemSame(newList[newItemPosition])
        }

        override fun getOldListSize(): Int {
            return itemsList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return itemsList[oldItemPosition].isContentSame(newList[newItemPosition])
        }

        /**
         * The payload carries only the new lecture type and viewer count, so a holder that handles
         * payloads can update those two fields without rebinding the whole row.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val model = newList[newItemPosition]
            return Bundle().apply {
                putSerializable("lecture_type", model.lectureType)
                putInt("viewers", model.viewers)
            }
        }

    }
}
