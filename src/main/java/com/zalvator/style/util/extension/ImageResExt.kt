package com.zalvator.style.util.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Receiver form of loadImageRes, for callers that write res.loadImageRes(view).
 */
@JvmName("loadImageResFrom")
fun Int?.loadImageRes(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadImageRes(this, imageView, placeholder, error)
