/*
 * Callbacks through which a MediaPlayer reports its playback lifecycle, from initialization to
 * release. They are passed in through MediaPlayer.initialize.
 */
package com.drarorex.liveclasses.domain.media

interface PlayerEventListener {
    fun onInitialized()
    fun onFinished()
    fun onPlaying()
    fun onPaused()
    fun onLoading(isLoading: Boolean)
    fun onError(msg: String?)
    fun onSeekTo(seekPosition: Int)
    fun onFullScreen(isFullScreen: Boolean)
    fun onReleased()
}
