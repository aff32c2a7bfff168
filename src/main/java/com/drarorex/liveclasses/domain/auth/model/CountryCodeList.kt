/*
 * Gson model pairing a list of countries with one separate Country entry.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class CountryCodeList(
    @SerializedName("country_list")
    var countryList: List<Country>,
    @SerializedName("country")
    var country: Country,
)
