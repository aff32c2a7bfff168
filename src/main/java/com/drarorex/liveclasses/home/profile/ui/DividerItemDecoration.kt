/*
 * Reserves and paints a divider below list rows. getItemOffsets adds the drawable's height as
 * bottom space, and onDraw paints into that space. Both ask hasDivider, so they agree row by row.
 * Nothing is reserved or drawn until setDrawable is called.
 */
package com.drarorex.liveclasses.home.profile.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the set drawable under each row of a vertical list (the orientation used here); the last
 * row gets one only when showLastDivider is true.
 */
class DividerItemDecoration(
    context: Context?,
    orientation: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) outRect.set(0, 0, 0, divider!!.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom
            // Spans the list's width inside its padding, from the row's bottom down by the
            // drawable's height.
            divider!!.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider!!.intrinsicHeight)
            divider!!.draw(c)
        }
    }

    /**
     * With 5 items, positions 0 to 3 pass, and position 4 gets a divider only when showLastDivider
     * is true. With no adapter the limit is -1.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean = divider != null &&
            (showLastDivider || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1)
}
