/*
 * Parcelable set of lecture playback details that can travel in Intent extras; info, viewersCount
 * and duration may be null.
 */
package com.drarorex.liveclasses.live.intentModel

import android.os.Parcelable

import com.drarorex.liveclasses.domain.home.model.LectureType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoPlayerData(
    val title: String,
    val url: String,
    val info: String?,
    val lectureType: LectureType,
    val viewersCount: Int?,
    val duration: String?
) : Parcelable
