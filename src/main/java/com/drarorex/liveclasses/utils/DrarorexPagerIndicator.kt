/*
 * Draws page dots for a ViewPager and redraws them when the pager reports a new page. setViewPager
 * moves this view's page listener from the old pager to the new one. It also asks for a new
 * layout, because the dot count sets the measured width. onMeasure and onDraw both give each dot a
 * slot four radii wide.
 */
package com.drarorex.liveclasses.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the attached ViewPager; the current page's dot is blue, the
 * others light grey, so they show on light and dark backgrounds.
 */
class DrarorexPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The dot radius is 3dp in pixels, for example 6px at density 2.
     */
    private val radius = 3 * resources.displayMetrics.density

    fun setViewPager(viewPager: ViewPager?) {
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(this)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without a pager or adapter the count is 0, so the desired width is 0 and only the height
        // of one dot slot is asked for.
        val count = viewPager?.adapter?.count ?: 0
        setMeasuredDimension(
            resolveSize((count * 4 * radius).toInt(), widthMeasureSpec),
            resolveSize((4 * radius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val pager = viewPager ?: return
        val count = pager.adapter?.count ?: 0
        // Centres the row of slots and starts at the middle of the first slot. With radius 6,
        // three pages and a 72px width, start is 12 and the centres fall at 12, 36 and 60.
        val start = (width - count * 4 * radius) / 2 + 2 * radius
        for (i in 0 until count) {
            paint.color = if (i == pager.currentItem) SELECTED else UNSELECTED
            canvas.drawCircle(start + i * 4 * radius, height / 2f, radius, paint)
        }
    }

    override fun onPageSelected(position: Int) = invalidate()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private companion object {
        const val SELECTED = 0xFF1E88E5.toInt()
        const val UNSELECTED = 0xFFBDBDBD.toInt()
    }
}
