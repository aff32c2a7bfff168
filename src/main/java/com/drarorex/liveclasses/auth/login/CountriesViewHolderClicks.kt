package com.drarorex.liveclasses.auth.login

import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Lets a row click through only once the holder is bound to a country.
 */
class CountriesViewHolderClickFilter(private val holder: CountriesListAdapter.CountriesViewHolder) : Predicate<Any> {
    override fun test(click: Any): Boolean = holder.dataModel != null
}

/**
 * Hands the clicked row's country to the adapter's callback.
 */
class CountriesViewHolderClickConsumer(private val holder: CountriesListAdapter.CountriesViewHolder) : Consumer<Any> {
    override fun accept(click: Any) {
        holder.adapterCallback?.onItemClick(holder.adapterPosition, holder.dataModel!!)
    }
}
