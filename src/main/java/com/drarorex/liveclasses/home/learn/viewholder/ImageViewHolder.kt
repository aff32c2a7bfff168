/*
 * Holds an image row whose binding only passes the data to the base class and changes nothing in
 * the view.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View

import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.home.adapter.Data

class ImageViewHolder(view: View) : BaseViewHolder<Data<Any>>(view) {

    override fun setData(data: Data<Any>) {
        super.setData(data)
    }

}
