/*
 * Wraps an ExoPlayer instance behind the domain MediaPlayer interface. initialize builds the
 * player, with a custom track selector, renderer factory and buffer policy only when
 * isLiveVideo(true) came first. loadUrl picks a media source from the URL's inferred content type
 * and prepares it, and the transport calls forward to the player. One listener object turns
 * ExoPlayer errors and state changes into PlayerEventListener callbacks. A view given to
 * attachView gets the player once it exists, whether it attaches before or after initialize.
 */
package com.drarorex.liveclasses.device.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.drarorex.device.R
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.domain.media.MediaPlayerView
import com.drarorex.liveclasses.domain.media.PlayerEventListener
import com.drarorex.liveclasses.domain.repo.DeviceRepo
import java.io.IOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Inject
import timber.log.Timber

/**
 * DeviceRepo is used only to supply the User-Agent header for HTTP media requests.
 */
class ExoMediaPlayerImpl @Inject constructor(
  private val context: Context,
  private val deviceDetailsRepository: DeviceRepo
) : MediaPlayer {

  /**
   * Set only when initialize receives a non-null listener, and cleared again in release.
   */
  private var playerEventListener: PlayerEventListener? = null
  private var playerViewListener: MediaPlayerView.Listener? = null
  /**
   * Created in initialize; every playback method touches it, so calling one before initialize
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var simpleExoPlayer: SimpleExoPlayer
  private val TAG = javaClass.simpleName

  private lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters
  private var lastSeenTrackGroupArray: TrackGroupArray? = null
  private lateinit var trackSelector: DefaultTrackSelector
  private var startAutoPlay: Boolean = false
  private var startWindow: Int = 0
  private var startPosition: Long = 0
  private var isLiveVideo: Boolean = false

  override fun isInitialized() = initialized

  private var initialized: Boolean = false

  /**
   * The player is only ever built by initialize, so injecting one from outside always throws.
   */
  override fun setPlayer(player: Any?) {
    throw UnsupportedOperationException("set player not allowed")
  }

  /**
   * Both orders work: if initialize already ran, the view is notified at once; otherwise
   * initialize notifies it at its end.
   */
  override fun attachView(listener: MediaPlayerView.Listener) {
    playerViewListener = listener
    if (initialized) playerViewListener!!.initialized(this)
  }

  private fun clearStartPosition() {
    startAutoPlay = true
    startWindow = C.INDEX_UNSET
    startPosition = C.TIME_UNSET
  }

  /**
   * Read only inside initialize, so it must be called before initialize to change how the player
   * is built.
   */
  override fun isLiveVideo(isVideoLive: Boolean) {
    this.isLiveVideo = isVideoLive
  }

  override fun initialize(listener: PlayerEventListener?) {
    // Makes this instance's cookie manager the process-wide default, so the HTTP data sources
    // below keep cookies between requests such as manifest and segment fetches.
    if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
      CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
    }

    if (isLiveVideo) {
      val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
      trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
      clearStartPosition()


      // PREFER ranks extension decoders ahead of the platform decoders when both can handle a
      // format.
      val renderFactory =
        DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

      trackSelector = (DefaultTrackSelector(videoTrackSelectionFactory))
      trackSelector.parameters = trackSelectorParameters
      lastSeenTrackGroupArray = null

      // true trims memory when the allocator is reset; 13107200 is the size in bytes of each
      // allocated segment.
      val allocator = DefaultAllocator(true, 13107200)


      // Buffers at least 15000 ms and at most 50000 ms, starts playback after 2500 ms, and resumes
      // after a rebuffer at 5000 ms; -1 leaves the byte target to be derived from the selected
      // tracks, and time priority keeps loading up to the minimum duration even once that byte
      // target is reached.
      val loadControl = DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(15000, 50000, 2500, 5000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()

      simpleExoPlayer =
        SimpleExoPlayer.Builder(context, renderFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
    } else {
      simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    }

    // With a null listener no ExoPlayer listener is added, so errors and state changes reach no
    // one.
    if (listener != null) {
      playerEventListener = listener
      simpleExoPlayer.addListener(exoPlayerListener.value)
    }

    // Set before the callbacks so that code they run sees isInitialized() return true.
    initialized = true
    playerViewListener?.initialized(this)
    listener?.onInitialized()

  }

  override fun play() {
    simpleExoPlayer.playWhenReady = true
  }

  override fun getPlayer() = simpleExoPlayer

  /**
   * Only positive positions are passed on, so seekTo(0) does nothing and cannot rewind to the
   * start.
   */
  override fun seekTo(seekDuration: Long) {
    if (seekDuration > 0) simpleExoPlayer.seekTo(seekDuration)
  }

  override fun release() {
    simpleExoPlayer.release()
    if (exoPlayerListener.isInitialized()) {
      simpleExoPlayer.removeListener(exoPlayerListener.value)
      playerEventListener = null
    }
  }

  override fun pause() {
    simpleExoPlayer.playWhenReady = false
  }

  override fun getDuration() = simpleExoPlayer.duration

  override fun setVolume(volume: Float) {
    simpleExoPlayer.volume = volume
  }

  override fun getCurrentTime() = simpleExoPlayer.currentPosition


  override fun repeatMode(mode: MediaPlayer.RepeatMode) {
    when (mode) {
      MediaPlayer.RepeatMode.ONE -> simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ONE
      MediaPlayer.RepeatMode.ALL -> simpleExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
      MediaPlayer.RepeatMode.NONE -> simpleExoPlayer.repeatMode = Player.REPEAT_MODE_OFF
      else -> {
        //do nothing
      }
    }
  }

  /**
   * Only prepares the source; playback begins once play() has set playWhenReady.
   */
  override fun loadUrl(url: String) {

    Timber.d( "media $url")


    val uri = Uri.parse(url)

    simpleExoPlayer.prepare(buildMediaSource(uri))

  }


  private fun buildMediaSource(
    uri: Uri,
    overrideExtension: String? = null
  ): MediaSource {
    // Inferred from the path's extension unless overrideExtension is given, e.g. ".m3u8" gives HLS
    // and ".mpd" gives DASH; anything unrecognised falls to TYPE_OTHER and is played
    // progressively.
    val type = Util.inferContentType(uri, overrideExtension)
    // The bandwidth meter listens to media transfers so adaptive track selection can follow the
    // measured throughput; DASH and SmoothStreaming manifests load through a factory without it,
    // so they do not count toward that estimate.
    val dataSourceFactory =
      buildDataSourceFactory(BANDWIDTH_METER)
    when (type) {
      C.TYPE_DASH -> {

        return DashMediaSource.Factory(
          DefaultDashChunkSource.Factory(dataSourceFactory),
          buildDataSourceFactory(null)
        ).createMediaSource(uri)
      }
      C.TYPE_SS -> {
        return SsMediaSource.Factory(
          DefaultSsChunkSource.Factory(dataSourceFactory),
          buildDataSourceFactory(null)
        )
          .createMediaSource(uri)
      }
      C.TYPE_HLS -> {
        return HlsMediaSource.Factory(dataSourceFactory)
          .createMediaSource(uri)
      }
      C.TYPE_OTHER -> {
        return ProgressiveMediaSource.Factory(dataSourceFactory)
          .createMediaSource(uri)
      }
      else -> {
        throw IllegalStateException("Unsupported type: $type")
      }
    }
  }


  /**
   * Kotlin initializes properties and init blocks in declaration order, so these exist before the
   * constructor returns and before any method can use them.
   */
  private val BANDWIDTH_METER = DefaultBandwidthMeter()
  private val DEFAULT_COOKIE_MANAGER = CookieManager()

  init {
    // Accepts cookies only from the server that served the response.
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
  }

  /**
   * DefaultDataSourceFactory serves local schemes such as file, asset and content itself, and
   * hands http and https URIs to the HTTP factory.
   */
  private fun buildDataSourceFactory(listener: TransferListener?): DataSource.Factory {
    return DefaultDataSourceFactory(
      context,
      listener,
      buildHttpDataSourceFactory(listener)
    )
  }

  private fun buildHttpDataSourceFactory(listener: TransferListener?): HttpDataSource.Factory {
    return DefaultHttpDataSourceFactory(deviceDetailsRepository.getUserAgent(), listener)
  }

  private val exoPlayerListener = lazyOf(object : Player.EventListener {

    // Ensures onLoading(false) is sent only after an onLoading(true), so a READY without a
    // preceding forwarded BUFFERING sends no loading-ended event.
    var bufferingStarted: Boolean = false

    // Only renderer and source errors get a localized message for the listener; an unexpected
    // error logs its detail but passes a null message to onError.
    override fun onPlayerError(error: ExoPlaybackException) {
      var msg = ""
      var message: String? = null
      when (error?.type) {
        ExoPlaybackException.TYPE_RENDERER -> {
          message = context.getString(R.string.exoplayer_renderer_error)
          val exception = error.rendererException
          if (exception is MediaCodecRenderer.DecoderInitializationException) {
            // Special case for decoder initialization failures.
            val decoderInitializationException = exception
            // Without codecInfo no decoder was found, either because the decoder query failed or
            // because no decoder, secure or not, supports the mime type; with codecInfo a decoder
            // was found but could not be created.
            msg = if (decoderInitializationException.codecInfo == null) {
              if (decoderInitializationException.cause is MediaCodecUtil.DecoderQueryException) {
                "error_querying_decoders"
              } else if (decoderInitializationException.secureDecoderRequired) {
                "error_no_secure_decoder - " + decoderInitializationException.mimeType
              } else {
                "error_no_decoder - " + decoderInitializationException.mimeType
              }
            } else {
              "error_instantiating_decoder - " + decoderInitializationException.codecInfo!!.name
            }
          }
        }
        ExoPlaybackException.TYPE_SOURCE -> {
          val cause: IOException = error.sourceException
          message = context.getString(R.string.exoplayer_source_error)
          msg = "TYPE_SOURCE: " + cause.localizedMessage
        }
        ExoPlaybackException.TYPE_UNEXPECTED -> {

          // Unexpected runtime error.
          msg = "TYPE_UNEXPECTED: " + error.unexpectedException.message
        }
      }

      Timber.tag(TAG).e(msg)
      playerEventListener?.onError(message)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      // State changes while playWhenReady is false are not forwarded, except reaching ready,
      // which is reported as paused.
      if (playWhenReady || playbackState == Player.STATE_READY) {
        // E.g. BUFFERING while paused is dropped and leaves bufferingStarted false, so the later
        // READY reports only onPaused.
        when (playbackState) {
          Player.STATE_BUFFERING -> {
            bufferingStarted = true
            playerEventListener?.onLoading(true)
          }
          Player.STATE_ENDED -> {
            playerEventListener?.onFinished()
          }
          Player.STATE_READY -> {
            if (bufferingStarted) {
              bufferingStarted = false
              playerEventListener?.onLoading(false)
            }
            if (playWhenReady) playerEventListener?.onPlaying() else playerEventListener?.onPaused()
          }
          else -> {
            // do nothing
          }
        }
      }
    }

  })

}
