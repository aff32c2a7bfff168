/*
 * The two reaction values a user can give: like or dislike.
 */
package com.drarorex.liveclasses.domain.base.model

enum class ReactionType {
    LIKE, DISLIKE
}
