package com.drarorex.liveclasses.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Requests more data when the first visible item comes within visibleThreshold of the top.
 */
abstract class UpScrollListener : RecyclerView.OnScrollListener() {

    /**
     * This is the last state passed to onScrollStateChanged, one of RecyclerView's SCROLL_STATE
     * values.
     */
    var scrollState = 0

    // The minimum amount of items to have above your current scroll position before loading more.
    private var visibleThreshold = 2

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private var startingPageIndex = 0

    /**
     * Set Scrolling to its default state.
     */
    fun reset(){
        this.currentPage = startingPageIndex
        this.previousTotalItemCount = 0
        loading = true
    }

    /**
     * Gets last visible item, the largest of the given positions.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // An empty array yields 0. For example, [3, 7, 5] yields 7.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize

    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Without a layout manager there are no positions or counts to read.
        if (view.layoutManager == null) {
            return
        }
        val totalItemCount = view.layoutManager!!.itemCount
        var firstVisibleItemPosition = 0

        when (view.layoutManager) {
            is LinearLayoutManager -> {
                firstVisibleItemPosition = (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
            is GridLayoutManager -> {
                firstVisibleItemPosition = (view.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            }
            else -> {
                // Any other layout manager throws NotImplementedError on the first scroll.
                TODO("Please add your layoutmanger in onScrolled.")
            }
        }

        // If the total item count has dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            // An emptied list re-arms loading, so the first items to arrive count as a finished
            // load.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // Any growth in item count ends the pending load. For example, going from 20 to 40
            // items records 40.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && firstVisibleItemPosition < visibleThreshold) {
            // The counter is raised before the call, so the first page requested is
            // startingPageIndex + 1. Setting loading blocks further calls until the count grows.
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        scrollState = newState
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
