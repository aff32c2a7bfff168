/*
 * Shows a list of countries with name, phone code and flag, and highlights the selected one. The
 * list is replaced wholesale through setListData. Each row forwards clicks to the shared callback.
 * removeAllSelectedItems rewrites every selection flag and redraws, so rows reflect the new state
 * on rebind.
 */
package com.drarorex.liveclasses.auth.login

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.extensions.getColorRes
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_dialog_country.view.*

class CountriesListAdapter(
    private val uiCallback: BaseAdapterItemClick<Country>
) : RecyclerView.Adapter<BaseViewHolder<Country>>() {

    // Holds its own copy of the items, so later changes to the caller's list do not reach the
    // adapter until setListData is called again.
    private val itemList: ArrayList<Country> = ArrayList()

    // Clears before adding, so an empty list empties the adapter; the full redraw skips item
    // animations.
    fun setListData(list: List<Country>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        val holder = parent.inflate(
            R.layout.item_dialog_country
        ).let {
            CountriesViewHolder(it)
        }
        // Every holder gets the same callback at creation time, not per bind, so rebinding to
        // another country reuses the listener.
        holder.setCallbackListener(uiCallback)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Country>, position: Int) {
        holder.setData(itemList[position])
    }


    // Marks only countries whose code equals the argument as selected. For example, passing "IN"
    // leaves that row selected and all others cleared. A code with no match clears every row, and
    // duplicate codes would each be marked.
    fun removeAllSelectedItems(code: String) {
        itemList.forEach {
            it.isSelected = it.code == code
        }
        notifyDataSetChanged()
    }


    inner class CountriesViewHolder(internal var view: View) : BaseViewHolder<Country>(view) {

        init {
            // The click stream passes through the holder-specific filter before the consumer. The
            // empty error consumer means a failure in either ends the subscription silently
            // instead of crashing.
            RxView.clicks(itemView)
                .filter(CountriesViewHolderClickFilter(this))
                .subscribe(CountriesViewHolderClickConsumer(this), Consumer<Throwable> { })
        }

        override fun setData(data: Country) {
            super.setData(data)
            itemView.itemTv.text = data.name
            itemView.codeTv.text = data.phoneCode
            Glide.with(itemView.context)
                .load(data.flagUrl)
                .fitCenter()
                .into(itemView.itemIv)

            // Both branches set all four properties, because recycled rows keep whatever the
            // previous country left on the views.
            if (data.isSelected) {
                itemView.itemTv.alpha = 1f
                itemView.codeTv.alpha = 1f
                itemView.selectedIv.show()
                itemView.setBackgroundColor(itemView.context.getColorRes(R.color._f8f8f8))
            } else {
                itemView.itemTv.alpha = 0.5f
                itemView.codeTv.alpha = 0.5f
                itemView.selectedIv.remove()
                itemView.setBackgroundColor(itemView.context.getColorRes(R.color.white))
            }
        }

    }

}
