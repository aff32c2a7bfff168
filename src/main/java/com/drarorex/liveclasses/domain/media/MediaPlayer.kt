/*
 * Describes a playback engine that callers initialize with an optional event listener, load with a
 * URL, control and finally release.
 */
package com.drarorex.liveclasses.domain.media

interface MediaPlayer {

    enum class RepeatMode { ALL, ONE, NONE }

    fun initialize(listener: PlayerEventListener? = null)
    fun loadUrl(url: String)
    fun attachView(listener: MediaPlayerView.Listener)
    fun isInitialized():Boolean
    fun repeatMode(mode: RepeatMode)
    fun play()
    fun pause()
    fun seekTo(seekDuration: Long)
    fun setVolume(volume: Float)
    fun getCurrentTime(): Long
    fun getDuration(): Long
    fun release()
    fun isLiveVideo(isVideoLive:Boolean)
    /**
     * Returns the underlying player typed as Any?, so callers must cast it before using it.
     */
    fun getPlayer(): Any?
    fun setPlayer(player: Any?)
}
