/*
 * Keeps width, height, ration, url and priority in one Serializable value, each of them nullable.
 */
package com.drarorex.liveclasses.domain.home.model

import java.io.Serializable

data class Thumbnail(
    val width: Int?,
    val height: Int?,
    val ration: Float?,
    val url: String?,
    val priority: Int?
): Serializable
