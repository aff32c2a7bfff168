/*
 * Base holder for campaign and session IDs, both null until set; the two other param models extend
 * it.
 */
package com.drarorex.liveclasses.domain.auth.model

open class UserParamsModel {
  var campaignid: String? = null
  var sessionId: String? = null
}
