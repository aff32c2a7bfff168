/*
 * Names a subject with an integer id, and is Serializable so Java serialization can carry it.
 */
package com.drarorex.liveclasses.domain.home.model

import java.io.Serializable

data class Subject(
    val name: String,
    val id: Int
) : Serializable
