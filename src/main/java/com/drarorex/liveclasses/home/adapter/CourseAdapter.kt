/*
 * Shows a tree of Data sections as the flat row list of a RecyclerView and passes MediaPlayer
 * events on to the preview player row. Each row's position is mapped to a tree node through the
 * List.getItem extension, and the row count is the sum of every section's totalItemsCount. The
 * node's SectionType ordinal serves as the view type that picks the holder. The adapter registers
 * itself as the player listener at construction and keeps playingPos, isPlaying and a weak link to
 * the newest preview holder. The host is expected to forward onStart, onPause and onScrollStopped
 * to it.
 */
package com.drarorex.liveclasses.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.BaseAdapterItemClick
import com.drarorex.liveclasses.base.BaseViewHolder
import com.drarorex.liveclasses.domain.home.model.LiveClassModel
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.domain.media.PlayerEventListener
import com.drarorex.liveclasses.extensions.inflate
import com.drarorex.liveclasses.home.learn.viewholder.CourseViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.HeaderViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.ImageViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.LectureListViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.PreviewViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.RecomendedPageViewHolder
import com.drarorex.liveclasses.home.learn.viewholder.SubHeaderViewHolder
import java.lang.ref.WeakReference

class CourseAdapter(
    private val mediaPlayer: MediaPlayer,
    private val callback: CourseAdapterItemClick
) : RecyclerView.Adapter<BaseViewHolder<Data<Any>>>(), PlayerEventListener {

    /**
     * Only the most recently created PreviewViewHolder is reachable here, and only weakly; once it
     * is collected, get() returns null and player events are silently dropped.
     */
    private var previewHolderListener: WeakReference<PlayerLoadingEvent>? = null
    /**
     * Set by the player callbacks below, so onStart resumes playback only if the last reported
     * state was playing.
     */
    private var isPlaying = false

    /**
     * Separate pools let the nested lists of one kind reuse each other's item views; upcoming and
     * completed lists share the second pool.
     */
    private val currentlyLiveRvPool = RecyclerView.RecycledViewPool()
    private val upcomingAndRecentRvPool = RecyclerView.RecycledViewPool()

    /**
     * Flattened adapter position of the preview being driven; -1 until onScrollStopped first loads
     * one.
     */
    var playingPos: Int = -1
    val list = arrayListOf<Data<Any>>()

    init {
        mediaPlayer.initialize(this)
    }

    fun setList(
        list: List<Data<Any>>
    ) {
        this.list.clear()
        this.list.addAll(list)
        // A full refresh is needed because row positions come from the whole tree and any change
        // can shift all of them.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Data<Any>> {
        // viewType is the SectionType ordinal returned by getItemViewType, so each branch pairs a
        // section kind with its layout.
        val holder = when (viewType) {
            SectionType.HeaderText.ordinal -> HeaderViewHolder(parent.inflate(R.layout.item_section_header))
            SectionType.SubHeaderText.ordinal -> SubHeaderViewHolder(parent.inflate(R.layout.item_section_sub_header))
            SectionType.RecommendedLecture.ordinal -> RecomendedPageViewHolder(parent.inflate(R.layout.item_section_recommended))
            SectionType.Course.ordinal -> CourseViewHolder(parent.inflate(R.layout.item_section_courses))
            SectionType.LecturePreviewPlayer.ordinal -> {
                val holder = PreviewViewHolder(mediaPlayer, parent.inflate(R.layout.item_section_preview_player))
                // Every new preview holder replaces the previous reference, so player events go
                // only to the latest one.
                previewHolderListener =
                    WeakReference<PlayerLoadingEvent>(
                        holder
                    )
                holder
            }
            SectionType.Image.ordinal -> ImageViewHolder(parent.inflate(R.layout.item_section_image))
            SectionType.UpcomingLecture.ordinal -> LectureListViewHolder(
                parent.inflate(R.layout.item_section_list),
                R.layout.item_upcoming_lecture_loading,
                upcomingAndRecentRvPool
            )
            SectionType.CompletedLecture.ordinal -> LectureListViewHolder(
                parent.inflate(R.layout.item_section_list),
                R.layout.item_upcoming_lecture_loading,
                upcomingAndRecentRvPool
            )
            SectionType.LiveLectures.ordinal -> LectureListViewHolder(
                parent.inflate(R.layout.item_section_list),
                R.layout.item_live_lecture_loading,
                currentlyLiveRvPool
            )
            else -> TODO("Add new adapter here")
        }
        (holder as BaseViewHolder<Data<Any>>).setCallbackListener(callback)
        return holder
    }

    override fun onViewRecycled(holder: BaseViewHolder<Data<Any>>) {
        // Lets the holder release whatever it set up in setData before the view is reused.
        holder.viewRecycled()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Data<Any>>, position: Int) {
        // Each bind walks the tree from the first section to find the node for this flattened
        // position.
        val item = list.getItem(position)

        if (null != item)
            holder.setData(item)
    }

    override fun getItemCount(): Int {
        // For example, a header with two Course children (3 rows) plus a single RecommendedLecture
        // node (1 row) gives 4; walking backwards does not change the sum.
        var c = 0
        if (list.isNotEmpty()) {
            val it = list.listIterator(list.size)
            while (it.hasPrevious()) {
                c += it.previous().totalItemsCount
            }
        }
        return c
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the tree throws here instead of returning a view type.
        return list.getItem(position)?.type?.ordinal ?: throw Throwable("item not found")
    }

    /**
     * Calls from the adapter to the preview holder, each carrying the flattened position the call
     * refers to.
     */
    interface PlayerLoadingEvent {
        fun onLoading(isBoolean: Boolean, position: Int)
        fun onError(message: String?, position: Int)
        fun onFinished(position: Int)
        fun onPlaying(position: Int)
        fun onPaused(position: Int)
        fun requestPlay(position: Int)
        fun requestPause(position: Int)
        fun requestLoad(position: Int)
    }

    fun onStart() {
        if(isPlaying)
            mediaPlayer.play()
    }

    fun onPause() {
        mediaPlayer.pause()
    }

    fun onStop() {
    }

    interface CourseAdapterItemClick : BaseAdapterItemClick<Data<Any>> {
        fun onNestedViewAllClicked(courseId: Int)
        fun onNestedLectureClicked(data: LiveClassModel)
    }

    override fun onInitialized() {
    }

    override fun onLoading(isLoading: Boolean) {
        previewHolderListener?.get()?.onLoading(isLoading, playingPos)
    }

    override fun onReleased() {
    }

    override fun onSeekTo(seekPosition: Int) {
    }

    override fun onFullScreen(isFullScreen: Boolean) {
    }

    /**
     * For example, with playingPos 2 and a stop at a preview row at 5, position 2 is paused, 5 is
     * loaded and playingPos becomes 5. A stop on any other row only pauses 2, and a stop on 2 asks
     * it to play again. Before the first load, the pause request carries -1.
     */
    fun onScrollStopped(position: Int) {
        if (playingPos == position) {
            previewHolderListener?.get()?.requestPlay(position)
        } else {
            when (list.getItem(position)?.type) {
                SectionType.LecturePreviewPlayer -> {
                    previewHolderListener?.get()?.requestPause(playingPos)
                    previewHolderListener?.get()?.requestLoad(position)
                    playingPos = position
                }
                else -> {
                    previewHolderListener?.get()?.requestPause(playingPos)
                }
            }
        }
    }


    /**
     * From here on, each player callback updates isPlaying and reports to the preview holder with
     * the stored playingPos.
     */
    override fun onPlaying() {
        isPlaying = true
        previewHolderListener?.get()?.onPlaying(playingPos)
    }

    override fun onPaused() {
        isPlaying = false
        previewHolderListener?.get()?.onPaused(playingPos)
    }

    override fun onFinished() {
        isPlaying = false
        previewHolderListener?.get()?.onFinished(playingPos)
    }

    override fun onError(msg: String?) {
        isPlaying = false
        previewHolderListener?.get()?.onError(msg, playingPos)
    }
}
