/*
 * Base class for a vertical pop-up menu. Subclasses supply an item layout, an item count and
 * per-row binding in setUpView. notifyDataSetChanged inflates one row per item into a LinearLayout
 * hosted by a PopupWindow. Call notifyDataSetChanged before show, because show reads the measured
 * width to place the menu.
 */
package com.drarorex.liveclasses.utils

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.extensions.getDrawableRes
import com.drarorex.liveclasses.extensions.inflate

abstract class MenuPopUp(private val context: Context) {

    private val rootLayout: LinearLayout = LinearLayout(context)
    private var menuPopup: PopupWindow = PopupWindow(
        rootLayout,
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun getItemCount(): Int

    init {
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        menuPopup.isOutsideTouchable = true
        menuPopup.isTouchable = true
        menuPopup.isFocusable = true
        if (Build.VERSION.SDK_INT >= 21)
            menuPopup.elevation = context.resources.getDimensionPixelSize(R.dimen.menu_elevation).toFloat()
        menuPopup.setBackgroundDrawable(context.getDrawableRes(R.drawable.shape_menu_white_r5_bg))
    }

    /**
     * Rebuilds every row from scratch, so the rows always reflect the current getItemCount; a
     * count of zero gives an empty menu.
     */
    fun notifyDataSetChanged(){
        rootLayout.removeAllViews()
        for(i in 0 until getItemCount()){
            rootLayout.addView(getItemView(i))
        }
        // Measuring with UNSPECIFIED gives the natural content width that show relies on.
        rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    private fun getItemView(i: Int): View{
        val view = rootLayout.inflate(getLayoutResId())
        setUpView(view, i)
        return view
    }

    open fun setUpView(view: View, pos: Int){}

    @CallSuper
    open fun dismiss(){
        menuPopup.dismiss()
    }

    @CallSuper
    open fun show(view: View, x: Int? = null, y: Int? = null){
        val padding = context.resources.getDimensionPixelSize(R.dimen.menu_padding)
        // Before any measurement the width is 0, so menu_padding is used instead.
        val width = if(rootLayout.measuredWidth > 0)rootLayout.measuredWidth else padding
        // Subtracts the width so the menu's right edge lines up with x. For example, with no x,
        // view.right 500 and width 200 give a left edge of 300, with the top at view.bottom.
        menuPopup.showAtLocation(view, Gravity.START or Gravity.TOP, (x ?: view.right) - width, y ?: view.bottom)
    }
}
