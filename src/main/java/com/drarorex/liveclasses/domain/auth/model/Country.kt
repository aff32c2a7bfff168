/*
 * Gson-parsed, Serializable country whose getters derive a plus-prefixed dialling code and a flag
 * image URL from its ISO code.
 */
package com.drarorex.liveclasses.domain.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Country(
    @SerializedName("name")
    var name: String,
    @SerializedName("phone_code")
    var code: String,
    @SerializedName("iso_code")
    var isoCode: String? = null,
) : Serializable {

    var isSelected: Boolean = false

    val phoneCode: String
        get() {
            // Code "91" yields "+91"; "+44" passes through unchanged.
            return if (!code.startsWith("+")) "+$code" else code
        }

    /**
     * With isoCode "IN" this gives the base URL plus "flags/60x60/IN.png".
     */
    val flagUrl: String
        get() = BASE_SHARED_URL + "flags/60x60/" + this.isoCode + "." + EXTENSION_PNG


    companion object {
        private var BASE_SHARED_URL = "https://assets.example/"
        private var EXTENSION_PNG = "png"
    }
}
