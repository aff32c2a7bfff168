/*
 * Pairs an integer icon id and a text label with one Constants.ProfileOptions item.
 */
package com.drarorex.liveclasses.domain.home.model

import com.drarorex.liveclasses.domain.auth.utils.Constants

data class ProfileOptionModel(
    val iconId: Int,
    val optionLabel: String,
    val item: Constants.ProfileOptions
)
