/*
 * Shared notification ids and the bundle keys that carry a notification's title, description,
 * image URL, type and lecture id.
 */
package com.drarorex.liveclasses.fcm

object NotificationConstants {
    val NOTIF_LECTURE_SCHEDULE = 1012
    val DEFAULT = 1013

    const val NOTIF_LECTURE_ID = "lecture_id"

    const val NOTIF_TITLE = "title"
    const val NOTIF_DESCRIPTION = "description"
    const val NOTIF_IMAGE_URL = "image_url"
    const val TYPE_NOTIFICATION = "type"
}
