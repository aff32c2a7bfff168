/*
 * Shows one course preview row that plays a muted or audible looping trailer inline and reacts to
 * playback events the adapter sends for a given position. Every event carries an adapter position,
 * and most handlers act only when it matches this holder's own position, so one shared MediaPlayer
 * can serve many rows. The flow runs from requestLoad to startPreview, which binds the player
 * view, loads the trailer and calls requestPlay; onPlaying then reveals the player over the
 * thumbnail. The isPlaying flag and the sound setting stored on the model carry state between
 * these calls and rebinds.
 */
package com.drarorex.liveclasses.home.learn.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.device.media.ExoPlayerViewImpl
import com.drarorex.liveclasses.domain.base.model.RequestStatus
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.extensions.hide
import com.drarorex.liveclasses.extensions.isVisible
import com.drarorex.liveclasses.extensions.remove
import com.drarorex.liveclasses.extensions.show
import com.drarorex.liveclasses.extensions.showOrRemove
import com.drarorex.liveclasses.home.adapter.CourseAdapter
import com.drarorex.liveclasses.home.adapter.Data
import java.util.concurrent.TimeUnit

class PreviewViewHolder(
        private val mediaPlayer: MediaPlayer,
        view: View) : BaseViewHolder<Data<LiveClassModel>>(view), CourseAdapter.PlayerLoadingEvent {
    /**
     * Set only by onPlaying and cleared by onPaused and setData; it stops startPreview from
     * reloading a preview that is already running.
     */
    private var isPlaying: Boolean = false

    override fun onPaused(pos: Int) {
        if (pos == adapterPosition) {
            isPlaying = false
            itemView.findViewById<AppCompatImageView>(R.id.soundIv).hide()
            itemView.findViewById<View>(R.id.playerViewLayout).hide()
        }
    }

    override fun onPlaying(pos: Int) {
        if (pos == adapterPosition) {
            itemView.findViewById<AppCompatImageView>(R.id.soundIv).show()
            itemView.findViewById<View>(R.id.playerViewLayout).show()
            isPlaying = true
        }

    }

    /**
     * Shows the loading overlay when isBoolean is true and removes it when false.
     */
    override fun onLoading(isBoolean: Boolean, pos: Int) {
        if (pos == adapterPosition) {
            val loadingPb = itemView.findViewById<ConstraintLayout>(R.id.loadingPb)
            loadingPb.showOrRemove(isBoolean)
        }
    }

    override fun requestPause(pos: Int) {
        if (pos == adapterPosition) {
            mediaPlayer.pause()
        }
    }

    /**
     * Plays with the sound state saved on the model, so a row muted earlier stays muted when
     * playback resumes.
     */
    override fun requestPlay(pos: Int) {
        if (pos == adapterPosition) {
            // After an error, clear the error view and load the preview again
            if (itemView.findViewById<View>(R.id.errorView).isVisible()) {
                itemView.findViewById<View>(R.id.errorView).remove()
                requestLoad(pos)
            } else {
                // A missing model counts as sound on.
                val isOff = dataModel?.data?.isSoundOff ?: false
                setVolume(isOff)
                mediaPlayer.play()
            }
        }

    }

    /**
     * When another position is asked to load, a holder that is still playing pauses itself, which
     * leaves one active preview.
     */
    override fun requestLoad(pos: Int) {
        if (pos == adapterPosition) {
            startPreview()
        } else if (isPlaying) {
            requestPause(adapterPosition)
        }
    }

    /**
     * Hides the loading overlay first, so the error view is what requestPlay finds visible on the
     * next attempt.
     */
    override fun onError(msg: String?, pos: Int) {
        if (pos == adapterPosition) {
            itemView.findViewById<ConstraintLayout>(R.id.loadingPb).showOrRemove(false)
            itemView.findViewById<View>(R.id.errorView).show()
        }
    }

    /**
     * Unlike the other callbacks this one does not compare positions, so every holder whose flag
     * is set hides its player views.
     */
    override fun onFinished(pos: Int) {
        if (isPlaying) {
            itemView.findViewById<AppCompatImageView>(R.id.soundIv).hide()
            itemView.findViewById<View>(R.id.playerViewLayout).hide()
        }
    }

    /**
     * Writes the choice back to the model so it survives rebinding; volume 0 mutes and 1 is full
     * level.
     */
    private fun setVolume(isOff: Boolean) {
        dataModel!!.data.isSoundOff = isOff
        if (isOff) {
            mediaPlayer.setVolume(0f)
            itemView.findViewById<AppCompatImageView>(R.id.soundIv).setImageResource(R.drawable.ic_volume_off)
        } else {
            mediaPlayer.setVolume(1f)
            itemView.findViewById<AppCompatImageView>(R.id.soundIv).setImageResource(R.drawable.ic_volume_on)
        }
    }

    init {
        // Clicks are throttled by the configured interval and ignored until the row has loaded;
        // the preview is paused before the adapter callback gets -1 and the model.
        RxView.clicks(itemView).throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS).filter { dataModel?.requestStatus == RequestStatus.SUCCESS }.subscribe({
            requestPause(adapterPosition)
            adapterCallback?.onItemClick(-1,dataModel!!)
        }, {})

        // Each tap flips the sound flag stored on the model.
        RxView.clicks(itemView.findViewById<AppCompatImageView>(R.id.soundIv)).throttleFirst(itemView.context.resources.getInteger(R.integer.throttle_click).toLong(), TimeUnit.MILLISECONDS).filter { dataModel != null }.subscribe({
            setVolume(!dataModel!!.data.isSoundOff)
        }, {})
        itemView.findViewById<ExoPlayerViewImpl>(R.id.mediaPlayerView).setUseController(false)
        // Repeat mode ONE makes the trailer loop instead of finishing.
        mediaPlayer.repeatMode(MediaPlayer.RepeatMode.ONE)
    }

    override fun setData(data: Data<LiveClassModel>) {
        super.setData(data)
        // Only the SUCCESS status changes the views; other states leave them as they were.
        when (data.requestStatus) {
            RequestStatus.SUCCESS -> {
                data.data.let {
                    isPlaying = false
                    itemView.findViewById<AppCompatTextView>(R.id.examTitleTv).text = it.course?.courseName
                    itemView.findViewById<AppCompatTextView>(R.id.subjectTv).text = it.subjectName
                    itemView.findViewById<AppCompatTextView>(R.id.viewersCountTv).text = it.viewers.toString()
                    Glide.with(itemView.context).
                            load(data.data.thumbnails?.firstOrNull()?.url ?: "")
                            .placeholder(R.drawable.video_placeholder)
                            .into(itemView.findViewById<AppCompatImageView>(R.id.previewIv))
                    // Rebinding resets to thumbnail mode; the player only reappears after
                    // onPlaying for this position.
                    itemView.findViewById<View>(R.id.playerViewLayout).hide()
                    itemView.findViewById<AppCompatImageView>(R.id.soundIv).hide()
                }
            }
        }
    }

    private fun startPreview() {
        // Position -1 means the holder is not attached to an adapter row.
        if (adapterPosition != -1 && mediaPlayer.isInitialized() && !isPlaying) {
            itemView.findViewById<ExoPlayerViewImpl>(R.id.mediaPlayerView).setPlayerManager(mediaPlayer)
            mediaPlayer.loadUrl(dataModel!!.data.trailerUrl ?: "")
            requestPlay(adapterPosition)
        }
    }

    override fun viewRecycled() {
        super.viewRecycled()
    }
}
