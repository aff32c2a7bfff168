/*
 * Shows a list of countries in a dialog sized to 90% of the screen and reports the tapped country
 * to a registered listener before closing. The list arrives as a serializable argument through
 * newInstance and is read back in onCreate. setUpView then hands it to CountriesListAdapter and
 * scrolls toward the country flagged as selected. The listener must be set with
 * setDialogItemClickListener before any item is tapped. The cancel icon also closes the dialog.
 */
package com.drarorex.liveclasses.auth.login.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.auth.login.CountriesListAdapter
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseDialogFragment
import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.screenHeight
import com.drarorex.liveclasses.extensions.screenWidth

class CountryDialogFragment : BaseDialogFragment(),
        BaseAdapterItemClick<Country> {

    interface CountryDialogItemClickListener {
        fun onItemClick(country: Country)
    }

    companion object {
        private val KEY_DATA = "countries_data"
        private const val KEY_DEFAULT_INDEX = "default_index"
        /**
         * The list goes into the arguments bundle, which Android keeps when the fragment is
         * recreated, so onCreate can read it back from there.
         */
        fun newInstance(countries: ArrayList<Country>): CountryDialogFragment {
            val fragment = CountryDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, countries)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val countryAdapter = CountriesListAdapter(this)
    private var countriesList: ArrayList<Country>? = null


    private var countryDialogItemClickListener: CountryDialogItemClickListener? = null

    override fun getWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 0.9 × 1080 = 972; with no context the width
        // is 0.
        return 0.9
                .times(context?.screenWidth ?: 0)
                .toInt()
    }

    override fun getHeight(): Int {
        return 0.9
                .times(context?.screenHeight ?: 0)
                .toInt()
    }

    /**
     * viewType is ignored; the chosen country goes to the listener, which must already be set, and
     * then the dialog closes.
     */
    override fun onItemClick(viewType: Int, data: Country) {
        countryDialogItemClickListener!!.onItemClick(data)
        dismiss()
    }

    fun setDialogItemClickListener(countryDialogItemClickListener: CountryDialogItemClickListener) {
        this.countryDialogItemClickListener = countryDialogItemClickListener
    }

    override fun getBackgroundDrawableRes(): Int {
        return R.color._212121
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_country_list
    }

    val dialogName: String?
        get() = javaClass.canonicalName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when no list was passed; setUpView then leaves the adapter empty and
        // skips scrolling.
        countriesList = arguments?.getSerializable(KEY_DATA) as? ArrayList<Country>
    }

    override fun setUpView() {
        super.setUpView()
        // Initialize the recycler view with a linear layout manager, adapter
        requireView().findViewById<RecyclerView>(R.id.countryRv).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
            adapter = countryAdapter
        }
        countriesList?.also {
            countryAdapter.setListData(it)
            // Scrolling runs only after the adapter has its data, because it targets adapter
            // positions.
            startDelayedScrollToPosition()
        }
    }

    override fun observeClickEvents() {
        super.observeClickEvents()
        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.cancelIv)).subscribe({
            dismiss()
        },
                {
                })
    }

    // Scrolls the list so the selected country is visible; -1 means none is selected
    private fun startDelayedScrollToPosition( ) {
        // This is the index of the first country with isSelected true, or -1 when none is selected
        // or the list is null.
        val defaultIndex =
                countriesList?.withIndex()?.filter { it.value.isSelected }?.firstOrNull()?.index
                        ?: -1
        if (defaultIndex != -1 && defaultIndex < countriesList!!.size) {
            // post defers the scroll until the RecyclerView has been laid out, and isViewLive
            // false skips it if the view is gone by then.
            requireView().findViewById<RecyclerView>(R.id.countryRv).post {
                if (!isViewLive) return@post
                // The scroll targets the row after the selected one so the selected row ends up
                // above the bottom edge; the last row has no successor, so it is targeted
                // directly. For example, with 10 countries, index 4 scrolls to 5 and index 9
                // scrolls to 9.
                if (defaultIndex == countriesList!!.size - 1) {
                    requireView().findViewById<RecyclerView>(R.id.countryRv).smoothScrollToPosition(defaultIndex)
                } else if (defaultIndex <= countriesList!!.size - 2) {
                    requireView().findViewById<RecyclerView>(R.id.countryRv).smoothScrollToPosition(defaultIndex + 1)
                }
            }
        }
    }

}
