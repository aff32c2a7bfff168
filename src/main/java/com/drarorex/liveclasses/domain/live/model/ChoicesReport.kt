/*
 * Carries one answer choice's result, read by Gson from snake_case JSON keys into camelCase
 * properties.
 */
package com.drarorex.liveclasses.domain.live.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null; order arrives as text.
 */
data class ChoicesReport
    (
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("is_right_choice")
    val isRightChoice: Boolean?,
    @SerializedName("is_user_selected")
    val isUserSelected: Boolean?,
    @SerializedName("order")
    val order: String?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("selected_count")
    val selectedCount: Int?

)
