/*
 * Lists three viewing states, whose declared order sets each constant's ordinal and compareTo
 * result.
 */
package com.drarorex.liveclasses.domain.home.model

enum class ViewingType {
    Watching, Enrolled, Viewed
}
