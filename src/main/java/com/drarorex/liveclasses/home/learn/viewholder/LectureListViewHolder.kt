/*
 * Binds a row holding a horizontal nested list of live classes: init wires a VideoListAdapter into
 * the row's RecyclerView, and each bind hands that adapter the row's list. The holder is also the
 * inner adapter's click listener.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.home.learn.adapter.VideoListAdapter

class LectureListViewHolder(
        view: View,
        @LayoutRes private val loadingLayout: Int,
        private val recyclerPool: RecyclerView.RecycledViewPool
) : BaseViewHolder<Any>(view), BaseAdapterItemClick<LiveClassModel> {

    private val videoAdapter: VideoListAdapter = VideoListAdapter(loadingLayout, this)

    init {
        itemView.findViewById<RecyclerView>(R.id.videoRv).apply {
            setHasFixedSize(true)
            // The pool comes from outside, so sibling rows can reuse each other's video item
            // views.
            setRecycledViewPool(recyclerPool)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    .apply { initialPrefetchItemCount = 4 }
            adapter = videoAdapter
        }
    }

    override fun setData(o: Any) {
        // This is an unchecked cast. The call resolves to the typed overload below rather than to
        // this one, and a non-Data argument throws ClassCastException.
        setData(o as Data<List<LiveClassModel>>)
    }

    /**
     * viewType is ignored, and the click is dropped unless adapterCallback implements
     * CourseAdapterItemClick.
     */
    override fun onItemClick(viewType: Int, data: LiveClassModel) {
        (adapterCallback as? CourseAdapter.CourseAdapterItemClick)?.onNestedLectureClicked(data)
    }

    fun setData(data: Data<List<LiveClassModel>>) {
        super.setData(data)

        videoAdapter.setList(data.data)
    }
}
