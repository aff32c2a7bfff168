/*
 * Gson target for a course's subject list plus one recommended lecture, which may be null.
 */
package com.drarorex.data.home.learn.models

import com.google.gson.annotations.SerializedName

data class CourseSubjectsResModel(
    @SerializedName("recommended")
    val recommendedLecture: LectureResModel?,
    @SerializedName("subjects")
    val subjectList: List<SubjectResModel?>
)
