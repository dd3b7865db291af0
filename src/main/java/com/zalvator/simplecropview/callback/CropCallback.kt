package com.zalvator.simplecropview.callback

import android.graphics.Bitmap

/**
 * Receives the cropped image of CropImageView.cropAsync.
 */
interface CropCallback : Callback {
    fun onSuccess(cropped: Bitmap?)
}
