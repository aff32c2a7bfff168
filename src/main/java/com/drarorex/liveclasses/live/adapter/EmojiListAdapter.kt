/*
 * Lists OptionsItem entries, one EmojiViewHolder per item, and hands each holder the
 * EmojiItemClick callback when it is created. setData copies the caller's items into the adapter's
 * own list and redraws every row with notifyDataSetChanged, so there is no per-item animation.
 * Every position uses the same holder type.
 */
package com.drarorex.liveclasses.live.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.OptionsItem
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.live.viewholder.EmojiViewHolder

class EmojiListAdapter(private val callback: EmojiItemClick) : RecyclerView.Adapter<BaseViewHolder<OptionsItem>>() {
    private val emojiList = ArrayList<OptionsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OptionsItem> {
        return EmojiViewHolder(parent.inflate(R.layout.item_emoji), callback)
    }

    override fun getItemCount(): Int {
        return emojiList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OptionsItem>, position: Int) {
        holder.setData(emojiList[position])
    }

    fun setData(emojiList: List<OptionsItem>) {
        this.emojiList.clear()
        this.emojiList.addAll(emojiList)
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to handle taps and receives the tapped ImageView together with its
     * item.
     */
    interface EmojiItemClick {
        fun onItemClick(view: ImageView, viewType: Int, data: OptionsItem)
    }
}
