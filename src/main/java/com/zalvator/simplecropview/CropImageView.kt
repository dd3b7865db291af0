package com.zalvator.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.simplecropview.callback.CropCallback

/**
 * Image view with a crop frame. The frame is centred, initialFrameScale of the image in size and,
 * in FREE_DEFAULT mode, of the default frame ratio; cropAsync hands back that part of the image.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class CropMode { FREE_DEFAULT }

    private var cropMode = CropMode.FREE_DEFAULT
    private var frameRatioX = 1
    private var frameRatioY = 1
    private var handleSizeInDp = 0
    private var touchPaddingInDp = 0
    private var initialFrameScale = 1f

    fun setCropMode(mode: CropMode) {
        cropMode = mode
    }

    fun setDefaultFrameRatio(ratioX: Int, ratioY: Int) {
        frameRatioX = ratioX
        frameRatioY = ratioY
    }

    fun setHandleSizeInDp(dp: Int) {
        handleSizeInDp = dp
    }

    fun setTouchPaddingInDp(dp: Int) {
        touchPaddingInDp = dp
    }

    fun setInitialFrameScale(scale: Float) {
        initialFrameScale = scale
    }

    fun cropAsync(callback: CropCallback) {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        if (bitmap == null) {
            callback.onError(IllegalStateException("No image to crop"))
            return
        }
        // The largest frame of the ratio that fits the image, scaled by initialFrameScale
        var width = bitmap.width * initialFrameScale
        var height = width * frameRatioY / frameRatioX
        if (height > bitmap.height * initialFrameScale) {
            height = bitmap.height * initialFrameScale
            width = height * frameRatioX / frameRatioY
        }
        val left = ((bitmap.width - width) / 2).toInt()
        val top = ((bitmap.height - height) / 2).toInt()
        callback.onSuccess(Bitmap.createBitmap(bitmap, left, top, width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1)))
    }
}
