/*
 * Converts live-chat network models into domain models and fills in defaults for missing values:
 * -1 for message ids, empty strings for text, 0 for like counts and false for the user's like.
 * Message lists are converted item by item, sorted by id, and carry an error when they are empty.
 * Reaction events become partial chat messages that carry only an id, a count and the reaction.
 */
package com.drarorex.data.live.mapper

import com.drarorex.data.live.model.ChatMessageListResModel
import com.drarorex.data.live.model.ChatMessageResModel
import com.drarorex.data.live.model.PostMessageReactionResModel
import com.drarorex.data.live.model.ReactionByUserResModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageListModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel
import com.drarorex.liveclasses.domain.live.model.ChatMessageReaction
import com.drarorex.liveclasses.domain.live.model.PostMessageReactionModel
import com.drarorex.liveclasses.domain.live.model.UserReaction

import javax.inject.Inject

class ChatMapper @Inject constructor() {
    /**
     * A null input gives like = false, the same as a null like field.
     */
    fun toUserReaction(data: ReactionByUserResModel?): UserReaction {
        return UserReaction(like = data?.like ?: false)
    }
    fun toChatMessageModel(data: ChatMessageResModel): ChatMessageModel {
        // -1 marks a missing id, and because lists sort by messageId, these messages land ahead of
        // any id of 0 or above.
        val messageId = data.messageId ?: -1
        val createdOn = data.createdOn ?: ""
        val name = data.userProfileData?.name ?: ""
        val message = data.message ?:""
        val likes = data.reactions?.reactions?.numberOfLikes ?: 0
        // Only the like flag is carried over on this path, so the user id is not set here.
        val userReaction = data.reactions?.reactionsByUser?.let { toUserReaction(it) } ?: UserReaction(like = false)
        return ChatMessageModel(
            messageId = messageId,
            name = name,
            message = message,
            time = createdOn,
            likes = likes,
            userReactionType = userReaction
        )
    }

    /**
     * Builds a message from a reaction event with blank name, text and time, so only messageId,
     * likes and the reaction carry data; for example, reactionCount 3 with reactionStatus null
     * gives likes 3 and like false.
     */
    fun toChatMessageModel(data: ChatMessageReaction): ChatMessageModel {
        return ChatMessageModel(
            messageId = data.messageId ?: -1,
            name = "",
            message = "",
            time = "",
            likes = data.reactionCount ?: 0,
            userReactionType = UserReaction(like = data.reactionStatus ?: false, reactionFromUserId = data.reactedById)
        )
    }
    /**
     * count and pageSize pass through unchanged, and error is set when results is null as well as
     * when it is empty.
     */
    fun toChatMessageListModel(data: ChatMessageListResModel): ChatMessageListModel {
        // A null results stays null rather than becoming empty; ids 7, 2, 5 come out as 2, 5, 7.
        val list = data.results?.map { r -> toChatMessageModel(r) }?.sortedBy { it.messageId }
        return ChatMessageListModel(
            count = data.count,
            pageSize = data.pageSize,
            list = list,
            error = if (list.isNullOrEmpty()) "data not found" else null
        )
    }

    /**
     * Copies the four fields by position, so their order must match PostMessageReactionModel's
     * constructor parameters.
     */
    fun toPostMessageReactionModel(data: PostMessageReactionResModel): PostMessageReactionModel {
        return PostMessageReactionModel(
            data.messageId,
            data.reactipnType,
            data.reactionStatus,
            data.lectureId
        )
    }

}
