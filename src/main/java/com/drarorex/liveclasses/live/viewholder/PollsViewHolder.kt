/*
 * Renders one poll choice and toggles its selection on tap. A click stream built once per holder
 * flips isSelected on whichever Choice is currently bound and reports the position and model to
 * PollsAdapter's ChoiceItemClick. setData then draws one of three states: results with a progress
 * bar, selected, or plain. Once a choice carries report data, taps no longer change it.
 */
package com.drarorex.liveclasses.live.viewholder

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.Choice
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.live.adapter.PollsAdapter
import java.util.concurrent.TimeUnit

class PollsViewHolder(view: View, itemClick: PollsAdapter.ChoiceItemClick) : BaseViewHolder<Choice>(view) {
    init {
        // The stream is subscribed once per holder, and dataModel is read at click time, so it
        // always acts on the most recently bound Choice. throttleFirst drops further taps within
        // 100 ms of one that passed, and the filter drops taps made before any data is bound.
        RxView.clicks(itemView)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .filter { dataModel != null }
            .subscribe({
                if (!(dataModel!!.hasReportData)) {
                    // The model is mutated in place before the callback, so the adapter receives
                    // the already toggled value. The row's look changes only when setData runs
                    // again.
                    dataModel!!.isSelected = !(dataModel!!.isSelected)
                    itemClick.onItemClick(adapterPosition, dataModel!!)
                }
            }, {
                // click errors are ignored
            })
    }

    override fun setData(data: Choice) {
        super.setData(data)

        val pollsParentLayout = itemView.findViewById<ConstraintLayout>(R.id.polls_parent_layout)
        val progressBarPollsSelected = itemView.findViewById<ProgressBar>(R.id.progressBar_polls_selected)
        val progressBarPollsUnSelected = itemView.findViewById<ProgressBar>(R.id.progressBar_polls_un_selected)
        val pollOption: AppCompatTextView? = itemView.findViewById(R.id.poll_option)

        // Report data takes priority over selection. A selected choice with results shows the
        // results bar, not the selection background.
        if (data != null && data.hasReportData) {
            pollsParentLayout.background = null
            if (data.isSelected) { //user selected ans
                // A null percentage leaves the bar at 0.
                progressBarPollsSelected.progress = data.percentage?.toInt() ?: 0
                progressBarPollsSelected.show()
                // Only one of the two bars is shown; the other is removed so a recycled row cannot
                // show both.
                progressBarPollsUnSelected.remove()
                pollOption?.setTextColor(ContextCompat.getColor(itemView.context, R.color.view_all_color))
            } else { //user not selected ans
                progressBarPollsUnSelected.progress = data.percentage?.toInt() ?: 0
                progressBarPollsUnSelected.show()
                progressBarPollsSelected.remove()
                pollOption?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }

        } else if (data != null && data.isSelected) {
            progressBarPollsSelected.remove()
            progressBarPollsUnSelected.remove()
            pollsParentLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_poll_selection_item_bg)
            pollOption?.setTextColor(ContextCompat.getColor(itemView.context, R.color.view_all_color))
        } else {
            progressBarPollsSelected.remove()
            progressBarPollsUnSelected.remove()
            pollsParentLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_poll_item_bg)
            pollOption?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
        }

        // A null or blank order shows the choice alone. Order "A" with choice "Yes" renders as "A
        // .   Yes".
        if (data?.order.isNullOrBlank()) {
            pollOption?.text = data?.choice
        } else {
            pollOption?.text = "${data?.order} .   ${data?.choice}"
        }
    }
}
