/*
 * Names three aggregation levels: course, subject and chapter.
 */
package com.drarorex.data.utils

enum class AggregationType {
    COURSE,
    SUBJECT,
    CHAPTER
}
