/*
 * A node in the section tree, carrying its SectionType, request status, payload and optional
 * children. Each node takes one adapter row plus the rows of its descendants, in pre-order. The
 * companion builds placeholder trees marked LOADING. All of them except the RecommendedLecture one
 * are a HeaderText node wrapping content nodes.
 */
package com.drarorex.liveclasses.home.adapter

import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.CourseModel
import com.drarorex.liveclasses.domain.home.model.LiveClassModel

class Data<T : Any>(
    val type: SectionType,
    val requestStatus: RequestStatus,
    val childs: List<Data<Any>>?,
    val data: T,
) {

    /**
     * One row for this node plus the recursive row counts of its children; courseLoadingData gives
     * 1 + 1 + 1 = 3.
     */
    val totalItemsCount: Int
        get() {
            var count = 1

            if (childs.isNullOrEmpty()) {
                return count
            } else {
                val iter = childs.listIterator(childs.size)
                while (iter.hasPrevious()) {
                    count += iter.previous().totalItemsCount
                }
            }

            return count
        }

    /**
     * Position 0 is this node and later positions are passed into the children shifted by one. In
     * courseLoadingData, position 2 becomes childs.getItem(1), which is the second Course node.
     */
    fun getItem(pos: Int): Data<Any>? {
        if (pos < 0) return null

        return when (pos) {
            0 -> this as Data<Any>
            -1 -> null
            else -> childs?.getItem(pos - 1)
        }

    }

    companion object {

        /**
         * LecturePreviewPlayer gets the course placeholder, so its loading rows have the
         * HeaderText and Course types, not LecturePreviewPlayer.
         */
        fun loadingFactory(type: SectionType): Data<Any> = when (type) {
            SectionType.Course -> courseLoadingData()
            SectionType.LiveLectures -> liveListLoadingData()
            SectionType.UpcomingLecture -> recentlyOrUpComingLoading(SectionType.UpcomingLecture)
            SectionType.CompletedLecture -> recentlyOrUpComingLoading(SectionType.CompletedLecture)
            SectionType.RecommendedLecture -> recommendedLoading()
            SectionType.LecturePreviewPlayer -> courseLoadingData()
            else -> TODO("not implemented")
        }

        private fun recommendedLoading(): Data<Any> = Data(
            SectionType.RecommendedLecture,
            RequestStatus.LOADING,
            null,
            LiveClassModel.EMPTY
        )

        /**
         * The given section becomes the single child's type, so upcoming and completed
         * placeholders differ only there.
         */
        private fun recentlyOrUpComingLoading(section: SectionType): Data<Any> =
            Data(
                SectionType.HeaderText,
                RequestStatus.LOADING,
                arrayListOf(
                    Data(
                        section,
                        RequestStatus.LOADING,
                        null,
                        listOf<CourseModel>()
                    )
                ),
                ""
            )

        private fun liveListLoadingData(): Data<Any> = Data(
            SectionType.HeaderText,
            RequestStatus.LOADING,
            arrayListOf(
                Data(
                    SectionType.LiveLectures,
                    RequestStatus.LOADING,
                    null,
                    listOf<CourseModel>()
                )
            ),
            ""
        )

        private fun courseLoadingData(): Data<Any> = Data(
            SectionType.HeaderText,
            RequestStatus.LOADING,
            arrayListOf(
                Data(
                    SectionType.Course,
                    RequestStatus.LOADING,
                    null,
                    CourseModel.EMPTY
                ),
                Data(
                    SectionType.Course,
                    RequestStatus.LOADING,
                    null,
                    CourseModel.EMPTY,
                )
            ),
            ""
        )
    }
}
