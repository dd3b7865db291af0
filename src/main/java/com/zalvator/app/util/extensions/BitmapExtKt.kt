/*
 * Turns image content URIs into bitmaps or files, and crops or encodes bitmaps. ImageUri.toBitmap
 * accepts only JPEG and PNG and optionally scales the result down. The two list helpers build on
 * it and silently drop images that fail.
 */
package com.zalvator.app.util.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.RectF
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.scaleDown
import com.zalvator.style.util.extension.toFile
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The larger ratio makes the image cover the target, and the overflow is centred off-canvas. For
 * example, a 200x100 bitmap cropped to 100x100 gives scale 1.0 and left -50, so the middle 100
 * columns remain. Height is the first parameter.
 */
internal fun Bitmap.scaleCenterCrop(newHeight: Int, newWidth: Int): Bitmap? {
    val originalWidth = width
    val originalHeight = height
    val scale = Math.max(
        newWidth.toFloat() / originalWidth,
        newHeight.toFloat() / originalHeight
    )
    val scaledWidth = scale * originalWidth
    val scaledHeight = scale * originalHeight
    val left = (newWidth - scaledWidth) / 2
    val top = (newHeight - scaledHeight) / 2

    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
    // Returns null when the source has no config.
    val config = this.config ?: return null
    val dest = Bitmap.createBitmap(newWidth, newHeight, config)
    dest?.let { Canvas(it).drawBitmap(this, null, targetRect, null) }
    return dest
}

/**
 * Encodes as JPEG at quality 80 into a data URL. Base64.DEFAULT inserts line breaks into the
 * output.
 */
internal fun Bitmap.toBase64(): String? {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
    return "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

internal fun ImageUri.toBitmap(activity: Activity, maxSize: Float? = null): Bitmap? {
    // Any other MIME type, including a null one, makes this function return null.
    val type = activity.contentResolver.getType(uri)
    if (type == "image/jpeg" || type == "image/png") {
        val imgBit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(activity.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        } else {
            @Suppress("DEPRECATION")
            MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
        }
        // The bitmap is scaled only when maxSize is given.
        return maxSize?.let {
            imgBit.scaleDown(maxSize)
        } ?: imgBit
    }
    return null
}

/**
 * Images that are not decoded are skipped, so the result can be shorter than the input.
 */
internal fun List<ImageUri>.toImageFiles(activity: Activity, maxSize: Float? = null): List<File> {
    return mapNotNull {
        it.toBitmap(activity, maxSize)?.run {
            this.toFile(activity)
        }
    }
}

/**
 * A null list returns null rather than an empty list.
 */
internal fun List<ImageUri>?.toBitmaps(activity: Activity, maxSize: Float? = null): List<Bitmap>? {
    return this?.mapNotNull {
        it.toBitmap(activity, maxSize)
    }
}
