/*
 * Keeps the item bound to a RecyclerView row and an optional click callback for subclasses to use.
 */
package com.drarorex.liveclasses.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    var adapterCallback: BaseAdapterItemClick<T>? = null

    var dataModel: T? = null
        protected set

    /**
     * Overrides must call super, or dataModel stays null.
     */
    open fun setData(data: T) {
        dataModel = data
    }

    fun setCallbackListener(callback: BaseAdapterItemClick<T>?) {
        adapterCallback = callback
    }

    open fun viewRecycled() {
    }

}
