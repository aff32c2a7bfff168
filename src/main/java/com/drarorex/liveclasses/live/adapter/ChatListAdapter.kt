/*
 * Shows chat messages in a RecyclerView built on BaseLoadingAdapter and refreshes rows through
 * DiffUtil rather than full reloads. setList compares the held items with the new list, dispatches
 * the resulting inserts, removals, moves and changes, and then replaces the held items with
 * copies. The normal message view type gets a ChatMessageViewHolder wired to the click callback,
 * and every other view type falls back to the base adapter. Rows are matched by messageId.
 */
package com.drarorex.liveclasses.live.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseLoadingAdapter
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.live.viewholder.ChatMessageViewHolder

class ChatListAdapter(private val callback: BaseAdapterItemClick<ChatMessageModel>) : BaseLoadingAdapter<ChatMessageModel>() {

    override fun setList(data: List<ChatMessageModel>) {
        // The diff must be computed before the held list is cleared, because getItemsList() is the
        // old side of the comparison.
        val result = DiffUtil.calculateDiff(DiffCallback(getItemsList(), data))
        result.dispatchUpdatesTo(this)
        getItemsList().clear()
        // Stored as copies so later changes to the caller's models don't affect the next diff
        for (m in data)
            getItemsList().add(m.copy())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMessageModel> {
        return when (viewType) {
            R.layout.item_chat_message -> {
                ChatMessageViewHolder(parent.inflate(R.layout.item_chat_message)).apply {
                    setCallbackListener(callback)
                }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getLoadingId(): Int = R.layout.item_chat_message_loading

    override fun getLoadingItemCount(): Int = 0

    override fun getNonLoadingViewType(position: Int) = R.layout.item_chat_message

    inner class DiffCallback(val oldList: List<ChatMessageModel>, val newList: List<ChatMessageModel>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].messageId == newList[newItemPosition].messageId

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Only the id, the like count and the user's like flag are compared, so other field
         * changes produce no rebind. For example, the same messageId with likes going from 3 to 4
         * counts as the same item with changed contents, so only that row is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].messageId == newList[newItemPosition].messageId &&
                    oldList[oldItemPosition].likes == newList[newItemPosition].likes &&
                    oldList[oldItemPosition].userReactionType.like == newList[newItemPosition].userReactionType.like
    }
}
