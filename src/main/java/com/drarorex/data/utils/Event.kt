package com.drarorex.data.utils

/**
 * A value that is handed out once: getContentIfNotHandled returns it the first time, then null.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
