/*
 * Row for a loading indicator; setData ignores its item, so dataModel stays null.
 */
package com.drarorex.liveclasses.base

import android.view.View

class LoadingViewHolder(view: View) : BaseViewHolder<Any>(view) {
    override fun setData(data: Any) {
    }
}
