package com.zalvator.style.util.extension

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * Receiver form of loadImageAsBitmap in ImageViewExt.kt, for callers that write `context.loadImageAsBitmap(url)`.
 * (The url, uri and bitmap receiver forms of loadImage stand in ImageViewExt.kt.)
 */
fun Context.loadImageAsBitmap(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onBitmapLoaded: ((bitmap: Bitmap) -> Unit)? = null
) = loadImageAsBitmap(this, url, placeholder, error, onBitmapLoaded)
