package com.zalvator.style.util.extension

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * Receiver form of loadImageAsBitmap in ImageViewExt.kt (the other receiver forms stand there and
 * in ImageResExt.kt).
 */
fun Context.loadImageAsBitmap(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onBitmapLoaded: ((bitmap: Bitmap) -> Unit)? = null
) = loadImageAsBitmap(this, url, placeholder, error, onBitmapLoaded)
