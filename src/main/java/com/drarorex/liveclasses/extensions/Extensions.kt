/*
 * Small helpers for Android views, resources, connectivity, toasts, LiveData and fragment
 * transactions, several with a plain top-level twin that only calls the extension form. Several
 * receivers are nullable, so callers can pass a view or context that may already be gone. On null,
 * the helper then does nothing or returns a fallback of 0 or false. The helpers keep no state, so
 * they can be called in any order.
 */
package com.drarorex.liveclasses.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

// The callers use several forms of the same helper (extension, plain function, property); the
// @JvmName annotations only keep their JVM signatures apart.

fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike remove, whose GONE lets the layout close
 * up around it; showOrRemove likewise frees the space when show is false.
 */
fun View?.hide() {
    this?.visibility = View.INVISIBLE
}

fun View?.remove() {
    this?.visibility = View.GONE
}

fun View?.showOrRemove(show: Boolean) = if (show) show() else remove()

@JvmName("showView")
fun show(view: View?) = view.show()

@JvmName("removeView")
fun remove(view: View?) = view.remove()

@JvmName("showOrRemoveView")
fun showOrRemove(view: View?, show: Boolean) = view.showOrRemove(show)

/**
 * Reads only this view's own flag, so it returns true even when a parent is hidden.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * Passing this group as parent lets the layout root's params be resolved against it. With
 * attachToRoot false the new view is returned unattached; with true it is attached, and
 * LayoutInflater returns this group instead.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * A Retry action is added only with onRetry, which receives resultCode.
 */
fun View.showRetrySnackBar(
    message: String,
    resultCode: Int? = null,
    onRetry: ((Int?) -> Unit)? = null,
    duration: Int = Snackbar.LENGTH_LONG
) {
    val snackBar = Snackbar.make(this, message, duration)
    // The click hands resultCode back to onRetry, so one handler can tell which request to repeat;
    // resultCode stays null when the caller gave none.
    onRetry?.let { snackBar.setAction("Retry") { it(resultCode) } }
    snackBar.show()
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus comes first so the input method attaches to this view before the show request.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.setLengthLimit(length: Int) {
    // Replaces every existing input filter rather than adding to them, so any other filter on the
    // field is lost.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun EditText.resetLengthLimit() {
    // Clears all filters, not only a length limit.
    filters = arrayOf()
}

fun TextInputLayout.resetError() {
    // Both steps are needed: null removes the message, and disabling errors hides the error view
    // itself.
    error = null
    isErrorEnabled = false
}

fun Context.getColorRes(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("colorOf")
fun getColorRes(context: Context, @ColorRes id: Int): Int = context.getColorRes(id)

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("drawableOf")
fun getDrawableRes(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableRes(id)

fun Context.getStringRes(@StringRes id: Int): String = getString(id)

/**
 * Returns 0 for a null context, which callers can't tell from a resource whose value is 0.
 */
fun Context?.getIntegerRes(@IntegerRes id: Int): Int = this?.resources?.getInteger(id) ?: 0

@JvmName("integerOf")
fun getIntegerRes(context: Context?, @IntegerRes id: Int): Int = context.getIntegerRes(id)

fun Context.getFontRes(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

/**
 * applyDimension gives a float and toInt truncates, so at density 1.5, 3dp is 4.5px and becomes 4.
 */
fun Context.getPxFromDp(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

/**
 * Yields false for a null context, a missing service or no active network; comparing with true
 * turns the null chain into false.
 */
fun Context?.isOnline(): Boolean =
    (this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        ?.activeNetworkInfo?.isConnected == true

@JvmName("isOnlineContext")
fun isOnline(context: Context?): Boolean = context.isOnline()

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

@JvmName("screenWidthOf")
fun Context.screenWidth(): Int = screenWidth

@JvmName("screenHeightOf")
fun Context.screenHeight(): Int = screenHeight

@JvmName("screenWidthOfContext")
fun screenWidth(context: Context): Int = context.screenWidth

fun Context?.toast(message: String) {
    // On a null context nothing is shown, so calls from a screen that has lost its context are
    // dropped.
    this?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

fun Context?.toast(@StringRes message: Int) {
    this?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

/**
 * A fragment's context is null once it is detached, so this then shows nothing.
 */
fun Fragment.toast(message: String) = context.toast(message)

@JvmName("toastFragment")
fun toast(fragment: Fragment, message: String) = fragment.toast(message)

/**
 * True while the fragment is added and its view exists.
 */
val Fragment.isViewLive: Boolean
    get() = isAdded && view != null

@JvmName("isViewLiveNow")
fun Fragment.isViewLive(): Boolean = isViewLive

@JvmName("isFragmentViewLive")
fun isViewLive(fragment: Fragment): Boolean = fragment.isViewLive

/**
 * Drops the owner's earlier observers of this LiveData before observing, so observing again from
 * a recreated view does not stack observers.
 */
fun <T> LiveData<T>?.reObserve(owner: LifecycleOwner, observer: Observer<in T>) {
    // removeObservers drops every observer this owner holds on the LiveData, not only one equal to
    // the new observer; on a null LiveData both steps are skipped.
    this?.removeObservers(owner)
    this?.observe(owner, observer)
}

@JvmName("reObserveLiveData")
fun <T> reObserve(liveData: LiveData<T>?, owner: LifecycleOwner, observer: Observer<in T>) =
    liveData.reObserve(owner, observer)

fun FragmentManager.replaceAndSlideLeft(
    fragment: Fragment,
    containerId: Int,
    tag: String?,
    addToBackStack: Boolean
) {
    // Custom animations apply only to operations added after them, so they must be set before
    // replace.
    val transaction = beginTransaction()
        .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        .replace(containerId, fragment, tag)
    // The tag doubles as the back-stack entry's name; without this entry, Back does not bring the
    // replaced fragment back.
    if (addToBackStack) transaction.addToBackStack(tag)
    // commit runs later, not at once, and throws if the host's state has already been saved.
    transaction.commit()
}
