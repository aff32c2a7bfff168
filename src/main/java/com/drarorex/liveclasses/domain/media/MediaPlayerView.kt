/*
 * Links a view to a MediaPlayer, and its Listener receives the initialized player.
 */
package com.drarorex.liveclasses.domain.media

interface MediaPlayerView {
    fun setPlayerManager(mediaPlayer: MediaPlayer)
    interface Listener {
        fun initialized(mediaPlayer: MediaPlayer)
    }
}
