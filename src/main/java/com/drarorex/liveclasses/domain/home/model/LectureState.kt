/*
 * Lists lecture states, with PROCESSING as the only value defined.
 */
package com.drarorex.liveclasses.domain.home.model

enum class LectureState {
    PROCESSING;
}
