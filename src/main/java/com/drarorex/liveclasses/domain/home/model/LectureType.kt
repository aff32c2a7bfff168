/*
 * Lists lecture phases: upcoming, live, completed, and UNDEFINED.
 */
package com.drarorex.liveclasses.domain.home.model

enum class LectureType {
    UPCOMING, LIVE, COMPLETED,UNDEFINED
}
