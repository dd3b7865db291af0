package com.zalvator.style.util.extension

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Receiver forms of the loaders in ImageViewExt.kt, for callers that write `url.loadImage(view)`.
 */
fun String?.loadImage(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onSuccessCallback: (() -> Unit)? = null
) = loadImage(this, imageView, placeholder, error, onSuccessCallback)

fun String?.loadImageWithCache(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadImageWithCache(this, imageView, placeholder, error)

fun Int?.loadImageRes(
    imageView: ImageView,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null
) = loadImageRes(this, imageView, placeholder, error)

fun Context.loadImageAsBitmap(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = null,
    onBitmapLoaded: ((bitmap: Bitmap) -> Unit)? = null
) = loadImageAsBitmap(this, url, placeholder, error, onBitmapLoaded)
