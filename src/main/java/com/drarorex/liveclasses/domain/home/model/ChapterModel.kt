/*
 * Identifies a chapter by id and name, and is Serializable so it can be written with Java
 * serialization.
 */
package com.drarorex.liveclasses.domain.home.model

import java.io.Serializable

data class ChapterModel(
    val id: Int,
    val name: String,
): Serializable
