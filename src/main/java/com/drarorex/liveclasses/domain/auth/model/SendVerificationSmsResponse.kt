/*
 * Verification SMS reply: a BaseResponse typed with VerificationSmsData, plus a header mapped by
 * Gson.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName
import com.drarorex.liveclasses.domain.base.model.BaseResponse

data class SendVerificationSmsResponse(
    @SerializedName("header")
    val header: Header
): BaseResponse<VerificationSmsData>()
