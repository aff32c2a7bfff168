/*
 * Lets a screen intercept the Back key before the soft keyboard consumes it. A registered
 * BackPressListener decides whether to take over, and the layout tracks the key's down and up
 * events so onPreBackPressed fires once per completed press. With no listener, or one that
 * declines, the key passes through unchanged.
 */
package com.drarorex.liveclasses.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout

class KeypadEventConstraintLayout : ConstraintLayout {

    interface BackPressListener {
        fun isBackPressHandle(): Boolean
        fun onPreBackPressed()
    }

    private var backPressedListener: BackPressListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

    }

    fun setBackPressListener(listener: BackPressListener) {
        backPressedListener = listener
    }

    /**
     * Runs before the input method sees the key, which is why Back can be caught while the
     * keyboard is open.
     */
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode === KeyEvent.KEYCODE_BACK) {
            if (backPressedListener?.isBackPressHandle() == true) {
                val state = keyDispatcherState
                if (state != null) {
                    // Tracking starts only on the first down event; repeated down events fall
                    // through to super.
                    if (event.action === KeyEvent.ACTION_DOWN && event.repeatCount === 0) {
                        state.startTracking(event, this)
                        return true
                    } else if (event.action === KeyEvent.ACTION_UP && !event.isCanceled && state.isTracking(
                            event
                        )
                    ) {
                        // Fires only on an up event that was not canceled and matches a tracked
                        // down, so a canceled press does nothing.
                        backPressedListener?.onPreBackPressed()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
