/*
 * Pairs an optional recommended lecture with a course's list of subjects.
 */
package com.drarorex.liveclasses.domain.home.model

data class CourseSubjectsListModel(
    val recommendedLecture: LiveClassModel?,
    val subjectsList: List<Subject>
)
