/*
 * Binds a section title row. While LOADING it hides the title and shows a loading card, and on
 * SUCCESS it reverses that and puts the string into the title view.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.adapter.Data

class HeaderViewHolder(view: View) : BaseViewHolder<Data<String>>(view) {

    override fun setData(data: Data<String>) {
        super.setData(data)
        // Other statuses leave both views as the previous bind set them.
        when (data.requestStatus) {
            RequestStatus.LOADING -> {
                itemView.findViewById<AppCompatTextView>(R.id.titleTv).remove()
                itemView.findViewById<CardView>(R.id.loadingLayout).show()
            }
            RequestStatus.SUCCESS -> {
                itemView.findViewById<AppCompatTextView>(R.id.titleTv).show()
                itemView.findViewById<CardView>(R.id.loadingLayout).remove()

                // data.data is the header text itself.
                itemView.findViewById<AppCompatTextView>(R.id.titleTv).text = data.data
            }
            else -> {
            }
        }
    }

}
