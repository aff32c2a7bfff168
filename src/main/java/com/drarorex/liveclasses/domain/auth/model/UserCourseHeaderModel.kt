/*
 * Adds two flags to the shared params; both are false unless set.
 */
package com.drarorex.liveclasses.domain.auth.model

open class UserCourseHeaderModel : UserParamsModel() {
  var includeCourse: Boolean = false
  var includeUser: Boolean = false
}
