/*
 * Backs a RecyclerView of profile option rows. setData replaces the adapter's own copy of the
 * options and redraws the list. onCreateViewHolder inflates item_profile_option into a
 * ProfileOptionViewHolder wired to the shared click listener. onBindViewHolder hands the item at
 * each position to its holder.
 */
package com.drarorex.liveclasses.home.profile.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.ProfileOptionModel
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.profile.viewholder.ProfileOptionViewHolder

class ProfileOptionsListAdapter(private val adapterListener: BaseAdapterItemClick<ProfileOptionModel>) :
    RecyclerView.Adapter<BaseViewHolder<ProfileOptionModel>>() {

    /**
     * The adapter owns this list, so later changes to the collection passed to setData do not
     * reach the adapter.
     */
    private val profileOptionsList = ArrayList<ProfileOptionModel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProfileOptionModel> {
        return ProfileOptionViewHolder(parent.inflate(R.layout.item_profile_option)).apply {
            // The listener is set once when the holder is created, so a recycled holder keeps it
            // across rebinds.
            setCallbackListener(adapterListener)
        }
    }

    override fun getItemCount() = profileOptionsList.size

    fun setData(profileOptionsList: Collection<ProfileOptionModel>) {
        // Clearing first makes each call a full replacement rather than an append; an empty
        // collection leaves zero rows.
        this.profileOptionsList.clear()
        this.profileOptionsList.addAll(profileOptionsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProfileOptionModel>, position: Int) {
        val item = this.profileOptionsList[position]
        holder.setData(item)
    }

}
