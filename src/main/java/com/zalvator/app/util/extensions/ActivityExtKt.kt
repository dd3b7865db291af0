/*
 * Extension helpers that an Activity uses for screen transitions, keyboard and window control,
 * launching other apps (browser, share, phone call) and coloured snackbars, plus a one-shot
 * LiveData observer and a throttled click binding. The functions do not call one another and keep
 * no state of their own. The share helpers use SHARE_KEY as both the chooser title and the
 * subject. Only openWebExternal catches ActivityNotFoundException; the other launchers let
 * startActivity throw when no app can handle the intent.
 */
package com.zalvator.app.util.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import com.google.android.material.snackbar.Snackbar
import com.zalvator.app.R
import com.zalvator.style.util.extension.getColorResource
import kotlin.jvm.internal.Ref
import timber.log.Timber

const val SHARE_KEY = "Share"
const val TEXT_PLAIN_TYPE = "text/plain"

/**
 * Forward navigation slides the new screen in from the right while the old one leaves to the left;
 * the pop animations reverse this for back navigation.
 */
internal fun getNavOptions(): NavOptions {
    return NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
}

internal fun Activity.hideKeyboard() {
    // The token comes from whichever view currently has focus, so the keyboard is hidden for that
    // view's window.
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        currentFocus?.windowToken,
        0
    )
}

/**
 * CATEGORY_BROWSABLE limits resolution to activities that accept browser links, and NEW_TASK
 * starts the target in its own task.
 */
internal fun Activity.openToExternalBrowser(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Returns the window, or null when there is none. Assigning the modified params back to attributes
 * is what applies the change to the window.
 */
internal fun Activity.setScreenBrightness(brightness: Float): Window? = window?.apply {
    val params = attributes
    // Values are clamped, so 1.5 becomes 1.0; a negative value tells the window to use the default
    // brightness.
    params?.screenBrightness = brightness.coerceIn(-1f, 1f)
    attributes = params
}

/**
 * Every occurrence of the app scheme followed by "://" is replaced, not just the leading one.
 */
internal fun Activity.replaceAppScheme(uri: Uri): Uri = uri
    .toString()
    .replace("${getString(R.string.app_scheme)}://", "https://")
    .toUri()


/**
 * The comparison is exact and case-sensitive; a relative Uri has no scheme and returns false.
 */
internal fun Activity.isAppScheme(uri: Uri): Boolean =
    uri.scheme == getString(R.string.app_scheme)

internal fun Activity.launchDefaultShareWithText(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, SHARE_KEY)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, SHARE_KEY))
}

/**
 * A null receiver attaches nothing. The cast back to T holds because the listener is attached to
 * this same view.
 */
internal infix fun <T : View> T?.setOnDelayClickable(block: (T) -> Unit) {
    // Last click time shared with the listener to throttle repeated clicks
    val lastClickTime = Ref.LongRef()
    this?.setOnClickListener(
        @Suppress("UNCHECKED_CAST")
        DelayedClickListener(lastClickTime) { block(it as T) }
    )
}

/**
 * The chooser offers a generic image share to a fixed package, and EXTRA_INITIAL_INTENTS adds a
 * story-specific intent as an extra choice. The uri read permission is granted to that package
 * before launch.
 */
internal fun Activity.shareScreen(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    intent.setPackage("com.instagram.android")

    val shareIntent = Intent("com.instagram.share.ADD_TO_STORY")
    shareIntent.setDataAndType(uri, "image/*")
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    shareIntent.setPackage("com.instagram.android")
    grantUriPermission(
        "com.instagram.android",
        uri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    val parcelableArray = arrayOf<Parcelable>(shareIntent)
    val chooserIntent = Intent.createChooser(intent, SHARE_KEY)
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, parcelableArray)
    startActivity(chooserIntent)
}

/**
 * This works like launchDefaultShareWithText, but the launcher must already be registered so the
 * caller receives a result when the chooser closes.
 */
internal fun launchDefaultShareWithTextForResult(
    text: String,
    resultLauncher: ActivityResultLauncher<Intent>,
) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = TEXT_PLAIN_TYPE
    intent.putExtra(Intent.EXTRA_SUBJECT, SHARE_KEY)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    val chooserIntent = Intent.createChooser(intent, SHARE_KEY)
    resultLauncher.launch(chooserIntent)
}

/**
 * Attaches to the content root. The high elevation draws it above other views; snackError differs
 * only in background colour.
 */
internal fun Activity.snackSuccess(text: String) {
    val snackBar = Snackbar
        .make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
    with(snackBar.view) {
        setBackgroundColor(getColorResource(R.color.success))
        elevation = 1000f
    }
    snackBar.show()
}

internal fun Activity.snackError(text: String) {
    val snackBar = Snackbar
        .make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
    with(snackBar.view) {
        setBackgroundColor(getColorResource(R.color.red_300))
        elevation = 1000f
    }
    snackBar.show()
}

/**
 * This must be called right after startActivity or finish. The incoming screen slides in while the
 * current one stays still.
 */
internal fun Activity.slideInRightToLeftTransition() {
    @Suppress("DEPRECATION")
    overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation)
}

internal fun Activity.slideOutLeftToRightTransition() {
    @Suppress("DEPRECATION")
    overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
}

/**
 * ACTION_CALL dials without confirmation and needs the CALL_PHONE permission. The number is
 * inserted into the tel: URI without encoding.
 */
internal fun Activity.actionCallPhone(number: String) {
    val callIntent = Intent(Intent.ACTION_CALL)
    callIntent.data = Uri.parse("tel:$number")
    startActivity(callIntent)
}

/**
 * Uri.parse does not validate the url. When no app can open it, the failure is logged and the call
 * returns normally.
 */
internal fun Activity.openWebExternal(url: String) {
    try {
        val externalUriIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        externalUriIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(externalUriIntent)
    } catch (exception: ActivityNotFoundException) {
        Timber.e(exception)
    }
}

/**
 * Typing value as Parcelable selects the Parcelable overload of putExtra.
 */
internal fun Intent.putParcelableExtra(key: String, value: Parcelable) {
    putExtra(key, value)
}

internal fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // this is the registered wrapper, so removing it ends delivery after the first value.
            // LiveData also removes it if the owner is destroyed before any value arrives.
            removeObserver(this)
        }
    })
}
