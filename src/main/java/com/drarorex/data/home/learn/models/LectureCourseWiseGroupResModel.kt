/*
 * Gson target grouping lectures under their course; the course, the list and each entry may be
 * null.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class LectureCourseWiseGroupResModel(
 @SerializedName("course")
 val course: CourseResModel?,
 @SerializedName("lectures")
 val lecturesList: List<LectureResModel?>?
)
