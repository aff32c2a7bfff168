/*
 * Gson model of an SMS verification reply: a duplicate-phone flag, status, a numeric verification
 * id, message, email and a paid flag. The JSON key callback_num is read into the phone property,
 * which is mutable and defaults to null.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

data class VerificationSmsData(
  @SerializedName("duplicate_phone") val duplicatePhone: Boolean,
  @SerializedName("status") val status: String?,
  @SerializedName("verification_id") val verificationId: Int,
  @SerializedName("message") val message: String?,
  @SerializedName("email") val email: String?,
  @SerializedName("is_alternate_paid") val isAlternatePaid: Boolean,
  @SerializedName("callback_num") var phone: String? = null
)
