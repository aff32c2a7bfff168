/*
 * Binds one course row to a Data<CourseModel>, switching between a loading layout and a content
 * layout according to the request status. On SUCCESS it loads the course image through Glide as a
 * circular bitmap, sets the title, and styles the subscribe button as subscribed or not. Two
 * throttled click streams are set up once in init and report taps to adapterCallback. A tap on the
 * row passes -1 and a tap on the subscribe button passes the adapter position, and both are
 * dropped unless the bound data has SUCCESS status.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.getDrawableRes
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.utils.GlideCircleTransformation

import java.util.concurrent.TimeUnit

class CourseViewHolder(view: View) : BaseViewHolder<Data<CourseModel>>(view) {

    init {
        // Each stream is subscribed once per holder, so it outlives rebinds and reads the latest
        // dataModel. throttleFirst lets the first click in each window through and drops the rest:
        // if the resource were 500, two taps 200 ms apart would fire once.
        RxView.clicks(itemView)
                .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click)
                        .toLong(), TimeUnit.MILLISECONDS)
                .filter {
                    // Taps on a row still showing its loading layout are ignored, which also keeps
                    // the !! below from meeting a null dataModel.
                    dataModel?.requestStatus == RequestStatus.SUCCESS
                }
                .subscribe({
                    // The -1 lets the callback tell a row tap apart from a subscribe tap, which
                    // passes adapterPosition instead.
                    adapterCallback?.onItemClick(-1, dataModel!!)
                }, {}
                )

        RxView.clicks(itemView.findViewById<LinearLayout>(R.id.subscribe_layout))
                .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click)
                        .toLong(), TimeUnit.MILLISECONDS)
                .filter {
                    dataModel?.requestStatus == RequestStatus.SUCCESS
                }
                .subscribe({
                    adapterCallback?.onItemClick(adapterPosition, dataModel!!)
                }, {}
                )
    }

    override fun setData(data: Data<CourseModel>) {
        super.setData(data)
        // Statuses other than LOADING and SUCCESS fall into the empty branch, so the views keep
        // whatever state the previous bind left.
        when (data.requestStatus) {
            RequestStatus.LOADING -> {
                itemView.findViewById<View>(R.id.contentLayout).remove()
                itemView.findViewById<View>(R.id.loadingLayout).show()
            }
            RequestStatus.SUCCESS -> {
                itemView.findViewById<View>(R.id.contentLayout).show()
                itemView.findViewById<View>(R.id.loadingLayout).remove()

                itemView.findViewById<View>(R.id.contentLayout).apply {
                    // Caching is off both on disk and in memory, so every bind fetches the image
                    // again. The placeholder shows until the bitmap arrives, and the custom target
                    // sets it directly.
                    Glide.with(itemView.context)
                            .asBitmap().load(data.data.image)
                            .transform(GlideCircleTransformation())
                            .placeholder(R.drawable.bg_shimmer_circle)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .into(object : BitmapImageViewTarget(this@apply.findViewById<AppCompatImageView>(R.id.courseIv)) {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    this@apply.findViewById<AppCompatImageView>(R.id.courseIv).setImageBitmap(resource)
                                }
                            })
                    findViewById<AppCompatTextView>(R.id.courseTitleTv).text = data.data.courseName

                    // Both branches set the text, colour, icon, padding and background, because a
                    // recycled holder would otherwise keep the other state's styling.
                    if (data.data.isSubscribed) {
                        subscribedState(findViewById<LinearLayout>(R.id.subscribe_layout))
                    } else {
                        unSubscribedState(findViewById<LinearLayout>(R.id.subscribe_layout))
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun subscribedState(subscribeLayout: View?) {
        if (itemView.context != null) {
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.text = itemView.context?.resources?.getString(R.string.subscribed)
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.setTextColor(itemView.context!!.getColorRes(R.color.view_all_color))
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context?.getDrawableRes(R.drawable.ic_tick_blue), null, null, null)
            // The padding is in pixels and spaces the tick icon from the text.
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.compoundDrawablePadding = 28
            subscribeLayout?.background =
                    if (itemView.context != null) itemView.context?.getDrawableRes(R.drawable.bg_rounded_rect_solid_blue) else null
        }
    }

    private fun unSubscribedState(subscribeLayout: View?) {
        if (itemView.context != null) {
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.text = itemView.context?.resources?.getString(R.string.subscribe_text)
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.setTextColor(itemView.context!!.getColorRes(R.color.white))
            // Clearing the drawables and the padding undoes what subscribedState set on a reused
            // view.
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.setCompoundDrawables(null, null, null, null)
            subscribeLayout?.findViewById<AppCompatTextView>(R.id.joinNowTv)?.compoundDrawablePadding = 0
            subscribeLayout?.background =
                    if (itemView.context != null) itemView.context?.getDrawableRes(R.drawable.bg_rounded_rect_blue) else null
        }
    }
}
