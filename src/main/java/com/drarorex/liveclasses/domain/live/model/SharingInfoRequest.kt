/*
 * Three nullable strings describing a share: medium, feature and feature id.
 */
package com.drarorex.liveclasses.domain.live.model

data class SharingInfoRequest(
    val shareMedium: String?,
    val shareFeature: String?,
    val featureId: String?
)
