/*
 * Shows the choices of a poll, binding each Choice through a PollsViewHolder that is given the
 * ChoiceItemClick callback when it is created. setData copies the incoming choices into the
 * adapter's own list and redraws every row with notifyDataSetChanged.
 */
package com.drarorex.liveclasses.live.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.Choice
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.live.viewholder.PollsViewHolder

class PollsAdapter(private val callback: ChoiceItemClick) : RecyclerView.Adapter<BaseViewHolder<Choice>>() {
    private val choiceList = ArrayList<Choice>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Choice> {
        return PollsViewHolder(parent.inflate(R.layout.item_polls), callback)
    }

    override fun getItemCount(): Int {
        return choiceList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Choice>, position: Int) {
        holder.setData(choiceList[position])
    }

    fun setData(emojiList: List<Choice>) {
        choiceList.clear()
        choiceList.addAll(emojiList)
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to receive the tapped choice.
     */
    interface ChoiceItemClick {
        fun onItemClick(viewType: Int, data: Choice)
    }
}
