/*
 * Fills a popup menu with one text row per course and hands the tapped course to a listener before
 * closing the menu. Callers supply rows through setMenuList, which replaces the whole list and
 * redraws. MenuPopUp then asks for the row count, the layout and the setup of each row.
 */
package com.drarorex.liveclasses.home.learn

import android.content.Context
import android.view.View
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.utils.MenuPopUp

import java.util.concurrent.TimeUnit

class CourseMenuAdapter(
    private val context: Context,
    private val listener: BaseAdapterItemClick<CourseModel>
) : MenuPopUp(context) {

    /**
     * Owned copy of the menu rows, so later changes to the caller's list do not affect the menu.
     */
    private val options: ArrayList<CourseModel> = arrayListOf()

    fun setMenuList(list: List<CourseModel>) {
        options.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return options.size
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_menu_text
    }

    override fun setUpView(view: View, pos: Int) {
        super.setUpView(view, pos)

        val tv = view.findViewById<TextView>(R.id.textTv)
        tv.text = options[pos].courseName

        // Taps arriving within the throttle_click interval after the first one are dropped, so a
        // double tap fires once, and stream errors are ignored.
        RxView.clicks(view)
            .throttleFirst(
                context.resources.getInteger(R.integer.throttle_click).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe({
                // The position is captured when the row is set up and looked up in the current
                // list at tap time.
                listener.onItemClick(pos, options[pos])
                dismiss()
            }, {})
    }
}
