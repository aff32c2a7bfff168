/*
 * Maps the user record that Gson reads from JSON, binding each property to a snake_case key
 * through @SerializedName.
 */
package com.drarorex.data.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Since id has no default, the class has no no-argument constructor, so Gson builds instances
 * without running it and missing keys stay null or false rather than taking these defaults.
 */
data class UserResModel(
    @SerializedName("school_id")
    var schoolId: Int? = 0,
    @SerializedName("school_source")
    var schoolSource: String? = null,
    @SerializedName("school_search_provider")
    var schoolSearchProvider: String? = null,
    @SerializedName("show_upgrade_packages")
    val showUpgradePackages: Boolean?=false,
    @SerializedName("game_version")
    var gameVersion: Int?=0,
    @SerializedName("name")
    var name: String?=null,
    @SerializedName("phone")
    var phone: String?=null,
    @SerializedName("email")
    var email: String?=null,
    @SerializedName("year_of_exam")
    val yearOfExam: String?=null,
    @SerializedName("board")
    val board: String?=null,
    @SerializedName("id")
    val id: String?,
    @SerializedName("klass")
    val klass: String?=null,
    @SerializedName("is_name_set")
    val isNameSet: Boolean = false,

    @SerializedName("locked_page")
    var lockedPage: String? = null,
)
