/*
 * Shows a row holding a horizontal pager of recommended live classes with a page indicator. The
 * pager adapter is built once when the holder is created and receives a new list on each
 * successful bind. While loading, the pager and indicator are removed and a loading layout is
 * shown; on success the order is reversed and the indicator is linked to the pager.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.home.adapter.Data
import com.drarorex.liveclasses.home.learn.adapter.RecomendedPagerAdapter
import com.drarorex.liveclasses.utils.DrarorexPagerIndicator

class RecomendedPageViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private var recomendedAdapter: RecomendedPagerAdapter? = null

    init {
        recomendedAdapter = RecomendedPagerAdapter(Glide.with(view.context),
                LayoutInflater.from(view.context))
        itemView.findViewById<ViewPager>(R.id.recomended_view_pager).adapter = recomendedAdapter
    }

    override fun setData(data: Any) {
        // Generic arguments are erased at runtime, so this cast checks only that the object is a
        // Data before the typed overload runs.
        setData(data as Data<List<LiveClassModel>>)
    }

    fun setData(data: Data<List<LiveClassModel>>) {
        super.setData(data)
        // The callback is passed again on every bind; a callback of another type reaches the pager
        // adapter as null.
        recomendedAdapter?.setCallback((adapterCallback) as? CourseAdapter.CourseAdapterItemClick)
        when (data.requestStatus) {
            RequestStatus.LOADING -> {
                itemView.findViewById<ViewPager>(R.id.recomended_view_pager).remove()
                itemView.findViewById<DrarorexPagerIndicator>(R.id.indicator_today_live_classes).remove()
                itemView.findViewById<View>(R.id.loadingLayout).show()
            }
            RequestStatus.SUCCESS -> {
                itemView.findViewById<ViewPager>(R.id.recomended_view_pager).show()
                itemView.findViewById<DrarorexPagerIndicator>(R.id.indicator_today_live_classes).show()
                itemView.findViewById<View>(R.id.loadingLayout).remove()
                recomendedAdapter?.setData(data.data)
                // The indicator is linked only after the adapter has received the new list.
                itemView.findViewById<DrarorexPagerIndicator>(R.id.indicator_today_live_classes)?.setViewPager(itemView.findViewById(R.id.recomended_view_pager))
            }
        }
    }
}
