/*
 * Gson model of a user. Only id has no default; name, phone, email, klass and locked page default
 * to null, and isNameSet defaults to false.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("name") var name: String? = null,
  @SerializedName("phone") var phone: String? = null,
  @SerializedName("email") var email: String? = null,
  @SerializedName("id") val id: String,
  @SerializedName("klass") val klass: String?=null,
  @SerializedName("is_name_set") val isNameSet: Boolean = false,
  @SerializedName("locked_page") var lockedPage: String? = null,

  )
