/*
 * Binds one chat message row: the sender name, the formatted time, the message text, and an upvote
 * icon with its count. Taps on the upvote area go to adapterCallback along with the row position
 * and the bound model.
 */
package com.drarorex.liveclasses.live.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.utils.Utils
import java.util.concurrent.TimeUnit

class ChatMessageViewHolder(view: View): BaseViewHolder<ChatMessageModel>(view) {

	init {
		// The click stream is set up once per holder in init, so it survives rebinding, and
		// dataModel is read at tap time to get the item now bound.
		RxView.clicks(itemView.findViewById<View>(R.id.upvoteLayout))
			.throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(),
				TimeUnit.MILLISECONDS)
			.filter {
				dataModel != null
			}
			.subscribe({

				// If adapterCallback is null, the tap is dropped without any effect.
				adapterCallback?.onItemClick(adapterPosition, dataModel!!)
			}, { })
	}

	override fun setData(data: ChatMessageModel) {
		super.setData(data)
		itemView.findViewById<AppCompatTextView>(R.id.name).text = data.name
		itemView.findViewById<AppCompatTextView>(R.id.time).text = Utils.formatDateFromyyyy_MM_ddTodd_MMMyy(data.time)
		itemView.findViewById<AppCompatTextView>(R.id.message).text = data.message
		// The icon is filled only when the current user has liked the message.
		if (data.userReactionType.like) {
			itemView.findViewById<View>(R.id.upvoteLayout).findViewById<AppCompatImageView>(R.id.upvoteIv).setImageResource(R.drawable.ic_upvote_filled)
		} else {
			itemView.findViewById<View>(R.id.upvoteLayout).findViewById<AppCompatImageView>(R.id.upvoteIv).setImageResource(R.drawable.ic_upvote_outlined)
		}
		// For example, 3 likes shows "3" and makes the count visible. The else branch sets "0" but
		// leaves the visibility as it was.
		if (data.likes > 0) {
			itemView.findViewById<View>(R.id.upvoteLayout).findViewById<AppCompatTextView>(R.id.numberOfUpvotesTv).show()
			itemView.findViewById<View>(R.id.upvoteLayout).findViewById<AppCompatTextView>(R.id.numberOfUpvotesTv).text = data.likes.toString()
		} else {
			itemView.findViewById<View>(R.id.upvoteLayout).findViewById<AppCompatTextView>(R.id.numberOfUpvotesTv).text = "0"
		}
	}
}
