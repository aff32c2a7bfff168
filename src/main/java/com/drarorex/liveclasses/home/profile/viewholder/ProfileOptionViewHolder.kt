/*
 * Binds one profile option row to an icon and a label. Row clicks are throttled and passed to the
 * adapter callback with the row's position and its bound model.
 */
package com.drarorex.liveclasses.home.profile.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.ProfileOptionModel
import com.drarorex.liveclasses.extensions.getIntegerRes
import java.util.concurrent.TimeUnit

class ProfileOptionViewHolder(view: View) : BaseViewHolder<ProfileOptionModel>(view) {

    init {
        // Only the first click in each window passes. The window length is read in milliseconds
        // from the throttle_click integer resource, so a value of 500 would make taps within half
        // a second count once.
        RxView.clicks(itemView)
            .throttleFirst(
                getIntegerRes(
                    itemView.context,
                    R.integer.throttle_click
                ).toLong(), TimeUnit.MILLISECONDS
            )
            .filter {
                // Drops clicks that arrive while no model is bound, so the non-null assertion
                // below holds.
                dataModel != null
            }
            .subscribe(
                {
                    // adapterPosition is read at click time rather than at bind time.
                    adapterCallback?.onItemClick(adapterPosition, dataModel!!)
                },
                {
                }
            )
    }

    override fun setData(data: ProfileOptionModel) {
        super.setData(data)
        itemView.findViewById<AppCompatImageView>(R.id.profileOptionIv)
            .setImageResource(data.iconId)

        itemView.findViewById<AppCompatTextView>(R.id.profileOptionLabelTv)
            .apply {
                text = data.optionLabel
            }
    }
}
