/*
 * Mutable holder of login inputs; every field has a default, so it can be created empty and filled
 * field by field.
 */
package com.drarorex.liveclasses.domain.auth.model

class LoginParamModel {
    var phone: String = ""
    var password: String = ""
    var hasPassword: Boolean = false
    var resetPassword: Boolean = false
    var newPassword: String = ""
    var isoCode: String = ""
    var verificationId: String = ""
    var showDefaultCountry: Boolean = true
    var paramsMap: Map<String, String>? = null
    var accessToken: String = ""
}
