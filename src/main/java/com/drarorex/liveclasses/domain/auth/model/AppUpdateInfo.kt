/*
 * Holds an update decision: forced, available, and the latest version name.
 */
package com.drarorex.liveclasses.domain.auth.model

data class AppUpdateInfo(
    var forceUpdate: Boolean,
    var updateAvailable: Boolean,
    var latestVersion: String,
)
