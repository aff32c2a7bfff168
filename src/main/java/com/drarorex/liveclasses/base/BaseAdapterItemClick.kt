package com.drarorex.liveclasses.base

/**
 * Row click callback: the adapter position (or -1) and the row's model.
 */
interface BaseAdapterItemClick<T> {
    fun onItemClick(viewType: Int, data: T)
}
