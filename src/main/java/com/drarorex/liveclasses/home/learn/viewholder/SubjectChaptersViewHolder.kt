/*
 * Binds one row of a learn screen that shows either a section header or a titled horizontal strip
 * of lectures. The holder builds its inner horizontal list once in init, and then setData picks
 * which views are visible and how the title looks from the model's type. Lecture taps from the
 * inner VideoListAdapter come back through onItemClick. Taps on the title or the view-all text go
 * out as onViewAllClicked with the chapter id. Both routes reach the outside only when
 * adapterCallback is a SubjectChaptersAdapter.SubjectChapterClickListener; otherwise they are
 * dropped.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.auth.utils.Constants
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.home.learn.adapter.SubjectChaptersAdapter
import com.drarorex.liveclasses.home.learn.adapter.VideoListAdapter
import java.util.concurrent.TimeUnit

// Child views are looked up on every access.
private val View.sectionListRv: RecyclerView get() = findViewById(R.id.sectionListRv)
private val View.viewAllBtv: AppCompatTextView get() = findViewById(R.id.viewAllBtv)
private val View.chapterTitleTv: AppCompatTextView get() = findViewById(R.id.chapterTitleTv)
private val View.headerTv: AppCompatTextView get() = findViewById(R.id.headerTv)
private val View.headerLayout: LinearLayout get() = findViewById(R.id.headerLayout)

/**
 * recyclerViewPool is taken from outside so that the inner lists of many rows can share recycled
 * lecture views.
 */
class SubjectChaptersViewHolder(
    view: View,
    private val recyclerViewPool: RecyclerView.RecycledViewPool
) : BaseViewHolder<ChapterLecturesListModel>(view),
    BaseAdapterItemClick<LiveClassModel> {

    // Passes this holder as the click callback, so each lecture tap inside the strip lands in
    // onItemClick.
    private val subjectChaptersListAdapter: VideoListAdapter =
        VideoListAdapter(R.layout.item_upcoming_lecture_loading, this)

    init {
        itemView.sectionListRv.setHasFixedSize(true)
        itemView.sectionListRv.setRecycledViewPool(recyclerViewPool)

        val subjectChaptersLayoutManager = LinearLayoutManager(
            itemView.sectionListRv.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Lets the layout manager prepare four lecture items ahead of time when this nested strip
        // is scrolled into view.
        subjectChaptersLayoutManager.initialPrefetchItemCount = 4

        itemView.sectionListRv.layoutManager = subjectChaptersLayoutManager
        itemView.sectionListRv.adapter = subjectChaptersListAdapter

        // throttleFirst keeps only the first tap within the throttle_click interval, in
        // milliseconds. The filter drops taps when the bound row is not a CHAPTER_LIST or its id
        // is -1, so header and upcoming rows never open a chapter.
        RxView.clicks(itemView.viewAllBtv)
            .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .filter {
                dataModel?.id != -1 && dataModel?.type == Constants.ViewType.CHAPTER_LIST
            }
            .subscribe({
                (adapterCallback as? SubjectChaptersAdapter.SubjectChapterClickListener)?.onViewAllClicked(dataModel!!.id)
            }, { })

        // The title routes to the same onViewAllClicked call as the view-all text, under the same
        // throttle and checks.
        RxView.clicks(itemView.chapterTitleTv)
            .throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS)
            .filter {
                dataModel?.id != -1 && dataModel?.type == Constants.ViewType.CHAPTER_LIST
            }
            .subscribe({
                (adapterCallback as? SubjectChaptersAdapter.SubjectChapterClickListener)?.onViewAllClicked(dataModel!!.id)
            }, { })
    }

    override fun onItemClick(viewType: Int, data: LiveClassModel) {
        (adapterCallback as? SubjectChaptersAdapter.SubjectChapterClickListener)?.onLectureClicked(
            data
        )
    }

    // Each branch sets text size, alpha and visibility again because a recycled holder keeps
    // whatever the previous row left on these views. Letter spacing is only changed on Lollipop
    // and later.
    override fun setData(data: ChapterLecturesListModel) {
        super.setData(data)

        if (data.type == Constants.ViewType.UPCOMING_LIST) {
            itemView.headerTv.remove()
            itemView.viewAllBtv.remove()
            itemView.headerLayout.show()
            itemView.sectionListRv.show()
            itemView.chapterTitleTv.text = data.name
            itemView.chapterTitleTv.textSize = 12f
            itemView.chapterTitleTv.alpha = 0.5f
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.chapterTitleTv.letterSpacing = 0.1f
            }
            itemView.chapterTitleTv.textSize = 14F
            subjectChaptersListAdapter.setList(data.lecturesList)
        } else if (data.type == Constants.ViewType.HEADER) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.chapterTitleTv.letterSpacing = -.05f
            }
            itemView.chapterTitleTv.textSize = 18F
            itemView.headerTv.show()
            // Header rows show only headerTv; the title layout and the lecture strip are both
            // removed.
            itemView.headerLayout.remove()
            itemView.sectionListRv.remove()
            itemView.headerTv.text = data.name
            itemView.chapterTitleTv.alpha = 1F
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemView.chapterTitleTv.letterSpacing = -.05f
            }
            itemView.headerLayout.show()
            itemView.headerTv.remove()
            itemView.sectionListRv.show()
            itemView.chapterTitleTv.textSize = 18F
            itemView.chapterTitleTv.text = data.name
            subjectChaptersListAdapter.setList(data.lecturesList)
            itemView.chapterTitleTv.alpha = 1F
        }
        when {
            data.type == Constants.ViewType.CHAPTER_LIST -> {
                if (data.lecturesList.size <= 2) {
                    itemView.viewAllBtv.remove()
                } else {
                    itemView.viewAllBtv.show()
                }
            }
            else -> itemView.viewAllBtv.remove()
        }
    }
}
