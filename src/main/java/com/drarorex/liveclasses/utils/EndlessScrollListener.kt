package com.drarorex.liveclasses.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore as scrolling nears the end of the list. The subclass must append items, because
 * only a growing item count clears the loading flag.
 */
abstract class EndlessScrollListener : RecyclerView.OnScrollListener() {
    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 2

    // The last scroll state reported by the RecyclerView
    var scrollState = 0
    // Sets the starting page index
    private val startingPageIndex = 0

    /**
     * Call this when the list is replaced. Loading stays true until a later scroll sees items.
     */
    fun reset() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    /**
     * Returns the largest position, e.g. [4, 7, 6] gives 7. An empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) maxSize = lastVisibleItemPositions[i]
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (view.layoutManager == null) {
            return
        }
        val totalItemCount = view.layoutManager!!.itemCount
        val lastVisibleItemPosition: Int
        lastVisibleItemPosition = when (view.layoutManager) {
            is LinearLayoutManager -> {
                (view.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                (view.layoutManager as GridLayoutManager?)!!.findLastVisibleItemPosition()
            }
            else -> {
                TODO("Please add your layoutmanger in onScrolled.")
            }
        }
        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // An emptied list goes back to waiting for its first load.
            if (totalItemCount == 0) {
                loading = true
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            // Loading ends only when the count grows. If a load adds nothing, onLoadMore stays
            // blocked until the count changes or reset is called.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading
            && lastVisibleItemPosition +
            visibleThreshold > totalItemCount) {
            // With 20 items this fires once position 19 is visible, since 19 + 2 > 20. The first
            // call gets page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only stored here; onScrolled does not read it.
        scrollState = newState
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
