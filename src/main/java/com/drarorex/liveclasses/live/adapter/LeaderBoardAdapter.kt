/*
 * Shows LeaderBoardUserModel rows, each bound through a LeaderBoardViewHolder with no click
 * handling. The adapter keeps its own list, so later changes to the caller's list have no effect
 * until setData is called again.
 */
package com.drarorex.liveclasses.live.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.live.viewholder.LeaderBoardViewHolder

class LeaderBoardAdapter : RecyclerView.Adapter<BaseViewHolder<LeaderBoardUserModel>>() {
    private val leaderBoardList = ArrayList<LeaderBoardUserModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LeaderBoardUserModel> {
        return LeaderBoardViewHolder(parent.inflate(R.layout.item_leader_board))
    }

    override fun getItemCount(): Int {
        return leaderBoardList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<LeaderBoardUserModel>, position: Int) {
        holder.setData(leaderBoardList[position])
    }

    /**
     * Replaces the whole list and redraws every row; an empty list clears the board.
     */
    fun setData(leaderBoardList: List<LeaderBoardUserModel>) {
        this.leaderBoardList.clear()
        this.leaderBoardList.addAll(leaderBoardList)
        notifyDataSetChanged()
    }
}
