/*
 * Row kinds of the section tree; the ordinals serve as RecyclerView view types.
 */
package com.drarorex.liveclasses.home.adapter

enum class SectionType {
    RecommendedLecture,
    LiveLectures,
    UpcomingLecture,
    CompletedLecture,
    LecturePreviewPlayer,
    Course,
    Image,
    HeaderText,
    SubHeaderText,
}
