/*
 * Stacks a centred image under a circular progress ring inside a FrameLayout. The init block
 * builds both child views during construction. Callers then swap the image and move the ring with
 * setProgress and setMaxProgress, which pass their values straight to the ProgressBar.
 */
package com.drarorex.liveclasses.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.drarorex.liveclasses.R
import kotlin.jvm.JvmOverloads

class TimerCircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var imageView: AppCompatImageView
    private lateinit var circularProgressBar: ProgressBar
    /**
     * This is declared before the init block, so it already exists when initViews reads it.
     * Assigning a new value later does not change the image view, which keeps the instance it was
     * given during construction.
     */
    var layoutParamsImage = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        imageView = AppCompatImageView(context)
        layoutParamsImage.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParamsImage

        circularProgressBar = getProgressBar(context)

        // The image is added first, so the progress bar is drawn on top of it.
        addView(imageView)

        addView(circularProgressBar)
    }

    fun setImageView(image: Drawable) {
        imageView.setImageDrawable(image)
    }


    fun setImageView(@DrawableRes image: Int) {
        imageView.setImageResource(image)
    }

    private fun getProgressBar(context1: Context): ProgressBar {
        val circularProgressBar = ProgressBar(context1, null, android.R.attr.progressBarStyleHorizontal)
        // The horizontal style gives a determinate bar that fills by value. The circular look
        // comes from this drawable.
        val circularProgressDrawable = ContextCompat.getDrawable(context1, R.drawable.shape_circle_progress_bar_timer)
        circularProgressBar.progressDrawable = circularProgressDrawable
        circularProgressBar.max = 100
        // Start the progress arc at the top
        circularProgressBar.rotation = -90f
        return circularProgressBar
    }

    /**
     * Progress is measured against max, which is 100 unless setMaxProgress changes it. With max
     * 60, progress 15 fills a quarter of the ring.
     */
    fun setProgress(progress : Int){
        circularProgressBar.progress = progress
    }

    fun setMaxProgress(progress : Int){
        circularProgressBar.max = progress
    }
}
