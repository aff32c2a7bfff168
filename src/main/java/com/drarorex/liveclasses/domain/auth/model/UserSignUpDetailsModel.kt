/*
 * Adds a user flag, location strings and an event name to the shared params; the strings start
 * empty.
 */
package com.drarorex.liveclasses.domain.auth.model

open class UserSignUpDetailsModel : UserParamsModel() {
  var includeUser: Boolean = false
  var latitude: String = ""
  var longitude: String = ""
  var event: String = ""
}
