/*
 * Sign-up request made of the inherited UserSignUpDetailsModel fields, an auth token that defaults
 * to empty, and a required params map.
 */
package com.drarorex.liveclasses.domain.auth.model

class SignUpRequestParamModel(
    var authToken: String = "",
    var params: Map<String, String>
) : UserSignUpDetailsModel()
