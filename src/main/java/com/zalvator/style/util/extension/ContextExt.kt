/*
 * Context shortcuts for reading colours, drawables and dimensions from resources, checking whether
 * a package is installed, picking an error message and building a tooltip balloon. The resource
 * helpers pass straight through to ContextCompat, AppCompatResources or Resources.
 */
package com.zalvator.style.util.extension

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.style.R

fun Context.getColorResource(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getColorResourceStateList(@ColorRes id: Int): ColorStateList? = ContextCompat.getColorStateList(this, id)

fun Context.getDrawableResource(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Resolves through AppCompatResources rather than ContextCompat, so AppCompat's own drawable
 * loading applies.
 */
fun Context.getVectorDrawableRes(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/**
 * The dimension is converted to whole pixels, and a nonzero size gives at least 1 px.
 */
fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Asks the package manager for the package's info: success means installed, and
 * NameNotFoundException means not installed. Any other exception still propagates to the caller.
 */
fun Context.isAppInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * The server's message for an API error, else the throwable's own, else the common error text.
 */
fun Context.getErrorMessage(throwable: Throwable?): String =
    (throwable as? HttpErrorException)?.errorMessage ?: throwable?.message ?: getString(R.string.common_default_error)

/**
 * A text balloon for [anchor], [widthDp] wide (else as wide as its text); the caller shows it, e.g. with showAlignTop(anchor).
 */
fun Context.createToolTip(
    anchor: View,
    text: String,
    iconSizeDp: Int,
    arrowSizeDp: Int,
    widthDp: Int = BalloonSizeSpec.WRAP,
    textSizeSp: Int = 12,
): Balloon = Balloon.Builder(this)
    .setText(text)
    .setIconSize(iconSizeDp)
    .setArrowSize(arrowSizeDp)
    .setWidth(widthDp)
    .setTextSize(textSizeSp.toFloat())
    .setLifecycleOwner(anchor.findViewTreeLifecycleOwner())
    .build()
