/*
 * Search screen that supplies its layout and an activity-scoped view model.
 */
package com.drarorex.liveclasses.home.search.ui

import androidx.lifecycle.ViewModelProviders

import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.DaggerBaseFragment
import com.drarorex.liveclasses.home.search.viewmodel.SearchFragmentViewModel

class SearchFragment : DaggerBaseFragment<SearchFragmentViewModel>() {

    override fun getViewModelInstance(): SearchFragmentViewModel {
        // Scoping to the activity shares one view model with that activity's other fragments.
        // activity!! throws if the fragment is not attached.
        return ViewModelProviders.of(activity!!, viewModelFactory)[SearchFragmentViewModel::class.java]
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }
}
