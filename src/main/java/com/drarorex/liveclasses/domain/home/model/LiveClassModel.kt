/*
 * Describes one lecture: its URLs, phase, course, chapter, viewers and optional leaderboard and
 * poll results. Identity is checked by id alone, and content by viewers and phase, so the two
 * checks can disagree.
 */
package com.drarorex.liveclasses.domain.home.model

import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel
import java.io.Serializable

/**
 * Java serialization also writes each non-null referenced object, so types such as Thumbnail and
 * CourseModel must be serializable too.
 */
data class LiveClassModel(val id: Int,
                          val title: String,
                          val description: String,
                          val thumbnails: List<Thumbnail>? = null,
                          val streamUrl: String?,
                          val trailerUrl: String?,
                          val lectureType: LectureType,
                          val duration: String,
                          val course: CourseModel?,
                          val chapter: ChapterModel?,
                          val subjectName: String,
                          val viewers: Int,
                          val sequenceNumber:Int,
                          val playBackUrl : String?,
                          val state : String? = null,
                          val stateErrorMsg: String? = null,
                          val leaderBoardList: List<LeaderBoardUserModel>? = null,
                          val questionResModel: QuestionPollResModel? = null

): Serializable {

    /**
     * Declared in the class body, so equals, hashCode and copy() ignore it, and a copy starts
     * muted again.
     */
    var isSoundOff: Boolean = true

    fun areItemSame(model: LiveClassModel): Boolean {
        return model.id == id
    }

    /**
     * A change to the title alone still counts as the same content.
     */
    fun isContentSame(model: LiveClassModel): Boolean {
        return model.viewers == viewers && model.lectureType == lectureType
    }

    companion object {
        /**
         * Arguments are positional: id 34, LIVE, duration "0", viewers 0 and sequenceNumber -1,
         * with the trailing fields left at their defaults.
         */
        val EMPTY = LiveClassModel(34,"","",null,"https://englandindiapremium.akamaized.net/csm/hls/live/678744/LIV17HLS/master.m3u8?event_type=live&event_details=EB_liv17p&__nn__=5606168722001&hdnea=st=1564659000~exp=1564662600~acl=/csm/hls/live/678744/LIV17HLS/*~hmac=YOUR_HMAC_TOKEN",null,LectureType.LIVE,"0",null,null,"",0,-1,null)
    }
}
