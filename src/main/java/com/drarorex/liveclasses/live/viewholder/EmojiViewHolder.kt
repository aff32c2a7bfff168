/*
 * Shows one emoji option image with Glide and reports taps on it to the EmojiItemClick passed in,
 * with the image view, the position and the bound item.
 */
package com.drarorex.liveclasses.live.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.OptionsItem
import com.drarorex.liveclasses.live.adapter.EmojiListAdapter
import java.util.concurrent.TimeUnit

class EmojiViewHolder(view: View, itemClick: EmojiListAdapter.EmojiItemClick): BaseViewHolder<OptionsItem>(view) {

	init {
		// Only the first tap in each 100 ms passes, and taps before any item is bound are dropped
		// by the null check.
		RxView.clicks(itemView.findViewById<AppCompatImageView>(R.id.emojiIv))
			.throttleFirst(100, TimeUnit.MILLISECONDS)
			.filter {
				dataModel != null
			}
			.subscribe({
				// The tapped image view itself is passed along with the position and the bound
				// item.
				itemClick.onItemClick(itemView.findViewById<AppCompatImageView>(R.id.emojiIv)
					, adapterPosition, dataModel!!)
			}, { })
	}

	override fun setData(data: OptionsItem) {
		super.setData(data)
		// The placeholder shows until the image loads.
		Glide.with(itemView.context).load(data?.url).placeholder(R.drawable.ic_course_circcular_load).into(itemView.findViewById<AppCompatImageView>(R.id.emojiIv))
	}

}
