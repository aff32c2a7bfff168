/*
 * Two visibility states for a view: show or hide.
 */
package com.drarorex.liveclasses.domain.base.model

enum class ViewVisibility {
    SHOW, HIDE
}
