/*
 * Shows a leaderboard list in a dialog that is 90% of the screen width, sits near the top of the
 * screen and does not dim what is behind it. The view model comes from the host activity, so its
 * state is shared with the activity. After view setup, the fragment asks its
 * LeaderBoardDialogInterface for data, and rows arrive through setListData. An empty list closes
 * the dialog. The minimize button is handed to the interface when one is set, and every dismissal
 * is reported to closeListener.
 */
package com.drarorex.liveclasses.live.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.drarorex.liveclasses.R
import com.drarorex.liveclasses.base.DaggerBaseDialogFragment
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel
import com.drarorex.liveclasses.extensions.isViewLive
import com.drarorex.liveclasses.extensions.screenWidth
import com.drarorex.liveclasses.live.adapter.LeaderBoardAdapter
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.utils.DialogCloseListener
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LeaderBoardDialogFragment: DaggerBaseDialogFragment<PlayerVideoChatViewModel>() {

	var leaderBoardDialogInterface: LeaderBoardDialogInterface? = null
	private var leaderBoardAdapter: LeaderBoardAdapter? = null
	var closeListener: DialogCloseListener? = null

	companion object {
		@JvmStatic
		fun newInstance(bundle: Bundle): LeaderBoardDialogFragment {
			val fragment = LeaderBoardDialogFragment()
			fragment.arguments = bundle
			return fragment
		}
	}

	/**
	 * The view model is scoped to the activity, not this fragment, so it outlives the dialog, and
	 * activity!! throws if the fragment is not attached.
	 */
	override fun getViewModelInstance(): PlayerVideoChatViewModel {

		return ViewModelProviders.of(
			activity!!,
			viewModelFactory).get(PlayerVideoChatViewModel::class.java)

	}

	override fun getBackgroundDrawableRes(): Int = R.color.transparent

	override fun getLayoutResId(): Int = R.layout.dialog_leader_board

	override fun getWidth(): Int {
		// For example, a 1080-pixel-wide screen gives 972, and with no context the width becomes
		// 0.
		val screenWidth = if (context != null) screenWidth(context!!) else 0
		return (screenWidth * 0.9).toInt()
	}

	override fun getHeight(): Int {
		return WindowManager.LayoutParams.WRAP_CONTENT
	}

	fun setListener(leaderBoardDialogInterface: LeaderBoardDialogInterface) {
		this.leaderBoardDialogInterface = leaderBoardDialogInterface
	}

	override fun onStart() {
		super.onStart()
		if (dialog != null) {
			val window = dialog?.window
			val lp = window?.attributes
			// With TOP gravity, y is the offset from the top edge, so the dialog sits 200 pixels
			// down and centred across.
			lp?.gravity = android.view.Gravity.TOP.or(android.view.Gravity.CENTER_HORIZONTAL)
			lp?.y = 200
			dialog?.window?.attributes = lp
			// A dim amount of 0 leaves the content behind the dialog fully visible.
			dialog?.window?.setDimAmount(0.0f)
			dialog?.window
				?.setWindowAnimations(R.style.dialog_slide_animation_leader_board)
			dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
		}
	}

	override fun setUpView() {
		super.setUpView()
		// The interface is only asked for data if setListener was called before this runs;
		// otherwise the list stays empty until someone calls setListData.
		leaderBoardDialogInterface?.setData()
	}

	@SuppressLint("CheckResult")
	override fun observeClickEvents() {
		super.observeClickEvents()
		// throttleFirst lets only the first click in each 500 ms window through, and the filter
		// drops clicks once isViewLive reports false.
		RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.im_minimize))
			.throttleFirst(500, TimeUnit.MILLISECONDS)
			.filter {
				isViewLive()
			}
			.subscribe({
				minimizePopUp()
			}, {
				Timber.i(it)
			})
	}

	private fun minimizePopUp() {
		// When an interface is set, it decides how to minimize and the fragment does not dismiss
		// itself.
		if (leaderBoardDialogInterface != null) {
			leaderBoardDialogInterface?.minimizeClick()
		} else {
			dismissAllowingStateLoss()
		}
	}

	fun setListData(list: List<LeaderBoardUserModel>) {
		// Each non-empty call builds a new adapter and attaches it again, and requireView throws
		// if the view has not been created yet.
		if (list.isNotEmpty()) {
			leaderBoardAdapter = LeaderBoardAdapter()
			val linearLayoutManager = LinearLayoutManager(context)
			requireView().findViewById<RecyclerView>(R.id.leader_board_rv)?.layoutManager = linearLayoutManager
			requireView().findViewById<RecyclerView>(R.id.leader_board_rv)?.adapter = leaderBoardAdapter
			leaderBoardAdapter?.setData(list)
			leaderBoardAdapter?.notifyDataSetChanged()
		} else {
			// dismissAllowingStateLoss still works after the host has saved its state, so an empty
			// result can close the dialog at any point.
			dismissAllowingStateLoss()
		}

	}

	fun setDismissListener(listener: DialogCloseListener) {
		this.closeListener = listener
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// The close listener runs after the base dismissal, for any cause of dismissal, including
		// an empty list or a dismiss from outside.
		closeListener?.handleDialogClose()
	}

	interface LeaderBoardDialogInterface {
		fun minimizeClick()
		fun setData()
	}
}
