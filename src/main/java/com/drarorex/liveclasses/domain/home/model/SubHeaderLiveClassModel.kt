/*
 * Describes a sub-header by its title and integer id, plus a view-all flag.
 */
package com.drarorex.liveclasses.domain.home.model

data class SubHeaderLiveClassModel(
    val title: String,
    val subHeaderId: Int,
    val isViewAll: Boolean
)
