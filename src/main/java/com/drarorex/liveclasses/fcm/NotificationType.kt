/*
 * Lists the three kinds of notification the app distinguishes.
 */
package com.drarorex.liveclasses.fcm

enum class NotificationType {
    SCHEDULE,

    LECTURE_UPDATE,

    LECTURE_SCHEDULE
}
