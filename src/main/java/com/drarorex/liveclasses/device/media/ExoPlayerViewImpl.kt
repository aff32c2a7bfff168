package com.drarorex.liveclasses.device.media

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.domain.media.MediaPlayerView

/**
 * Receives its SimpleExoPlayer from a MediaPlayer through the attachView callback.
 */
class ExoPlayerViewImpl : PlayerView, MediaPlayerView, MediaPlayerView.Listener {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

  override fun initialized(mediaPlayer: MediaPlayer) {
      if(mediaPlayer.getPlayer() !is SimpleExoPlayer) TODO("media player is not a type of SimpleExoPlayer")
      player = mediaPlayer.getPlayer() as SimpleExoPlayer
  }

  /**
   * Binding happens now or later, depending on whether the player is already initialized.
   */
  override fun setPlayerManager(mediaPlayer: MediaPlayer) {
    mediaPlayer.attachView(this)
  }


  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
  }
}
