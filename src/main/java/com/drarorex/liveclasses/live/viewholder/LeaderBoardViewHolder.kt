/*
 * Binds one leaderboard entry into a list row: it chooses the rank badge style from the row's
 * adapter position, tints the row background when the entry is the current user, fills in the name
 * and score text, and loads the avatar through Glide as a circle-cropped bitmap. Child views are
 * looked up from itemView on every bind rather than held in fields, so each bind works only on the
 * row's current views.
 */
package com.drarorex.liveclasses.live.viewholder

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.utils.GlideCircleTransformation
import com.drarorex.liveclasses.widgets.CircularTextView

class LeaderBoardViewHolder(view: View) : BaseViewHolder<LeaderBoardUserModel>(view) {

    /**
     * Everything shown comes from the model except the badge style, which comes from
     * adapterPosition rather than from userRank.
     */
    override fun setData(data: LeaderBoardUserModel) {
        super.setData(data)
        data?.let { model ->
            itemView.apply {
                val circularTextView = findViewById<CircularTextView>(R.id.circularTextView)
                val layout_parent = findViewById<LinearLayout>(R.id.layout_parent)
                val txt_user_name = findViewById<AppCompatTextView>(R.id.txt_user_name)
                val txt_points = findViewById<AppCompatTextView>(R.id.txt_points)

                // Position 0 gets only a crown drawable and empty text. Positions 1 and 2 show the
                // rank number on light orange, and every later position shows it on dark grey. For
                // example, a row at position 1 with userRank 2 shows "2" on light orange. Because
                // the style follows list position, it lines up with rank only when the list is
                // ordered by rank.
                if (adapterPosition == 0) {
                    circularTextView.text = ""
                    circularTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_crown, 0, 0, 0)
                } else if (adapterPosition == 2 || adapterPosition == 1) {
                    // Clearing the drawable first removes a crown left over from a recycled
                    // position-0 row before the number is drawn.
                    circularTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    circularTextView.text = "${model.userRank}"
                    circularTextView.solidColor = ContextCompat.getColor(itemView.context, R.color.light_orange)
                    circularTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                } else {
                    circularTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    circularTextView.text = "${model.userRank}"
                    circularTextView.solidColor = ContextCompat.getColor(itemView.context, R.color.dark_grey)
                    circularTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }

                // Both branches set a color, so a recycled row never keeps the previous user's
                // highlight.
                if (model.isSelf) {
                    layout_parent.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey_light))
                } else {
                    layout_parent.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                }

                txt_user_name.text = model.userName
                // A userScore of 120 renders as "120 pts".
                txt_points.text = "${model.userScore} pts"

                // asBitmap matches the BitmapImageViewTarget below. With disk caching off and
                // skipMemoryCache set, each bind fetches and transforms the picture again, and
                // dontAnimate makes it appear without a transition.
                Glide.with(itemView.context)
                    .asBitmap()
                    .load(model.userPic)
                    .transform(GlideCircleTransformation())
                    .placeholder(R.drawable.bg_shimmer_circle)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(object : BitmapImageViewTarget(findViewById<AppCompatImageView>(R.id.im_user_pic)) {
                        // This override writes the bitmap straight into the image view, bypassing
                        // the transition argument.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {

                            // The target is bound to im_user_pic, so a rebind cancels the previous
                            // user's request and shows the placeholder until this bitmap arrives.
                            findViewById<AppCompatImageView>(R.id.im_user_pic)?.let {
                                it.setImageBitmap(resource)
                            }
                        }
                    })
            }
        }
    }
}
