package com.zalvator.style.util.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Receiver form of loadImageRes in ImageViewExt.kt, for callers that write `R.drawable.x.loadImageRes(imageView)`.
 */
fun Int?.loadImageRes(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadImageRes(this, imageView, placeholder, error)
