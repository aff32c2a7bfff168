/*
 * Binds a section sub-header row from a Data<SubHeaderLiveClassModel>, switching between a loading
 * layout and a content layout based on requestStatus. On success it sets the title and shows the
 * "view all" text only when the item asks for it. A throttled click stream on that text is set up
 * once at construction and lets clicks through only while the bound item has childs.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.SubHeaderLiveClassModel
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.home.adapter.Data
import java.util.concurrent.TimeUnit

class SubHeaderViewHolder(view: View) : BaseViewHolder<Data<SubHeaderLiveClassModel>>(view) {

    init {
        // viewAllTv is looked up inside contentLayout, and clicks on it pass the throttle window
        // from throttle_click, then the filter, which reads dataModel at click time so it reflects
        // the latest bind.
        RxView.clicks(
            itemView.findViewById<ConstraintLayout>(R.id.contentLayout)
                .findViewById<AppCompatTextView>(R.id.viewAllTv)
        )
            .throttleFirst(
                itemView.context.resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .filter { dataModel?.childs != null }
            .subscribe({
            }, {
            })
    }

    override fun setData(data: Data<SubHeaderLiveClassModel>) {
        super.setData(data)
        // Statuses other than LOADING and SUCCESS leave both layouts unchanged.
        when (data.requestStatus) {
            RequestStatus.LOADING -> {
                itemView.findViewById<ConstraintLayout>(R.id.contentLayout).remove()
                itemView.findViewById<ConstraintLayout>(R.id.loadingLayout).show()
            }
            RequestStatus.SUCCESS -> {
                itemView.findViewById<ConstraintLayout>(R.id.contentLayout).show()
                itemView.findViewById<ConstraintLayout>(R.id.loadingLayout).remove()
                val item = data.data
                itemView.findViewById<AppCompatTextView>(R.id.titleTv).text = item.title
                // The view-all text is visible only when isViewAll is true, so its click stream
                // can only fire for such sub-headers.
                itemView.findViewById<ConstraintLayout>(R.id.contentLayout)
                    .findViewById<AppCompatTextView>(R.id.viewAllTv).showOrRemove(item.isViewAll)
            }
        }
    }

}
