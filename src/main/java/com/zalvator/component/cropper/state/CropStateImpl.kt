package com.zalvator.component.cropper.state

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * A snapshot of a crop: zoom and pan of the image, the frame in container pixels and in image
 * pixels.
 */
data class CropData(val zoom: Float, val pan: Offset, val overlayRect: Rect, val cropRect: Rect)

fun getCropData(cropState: CropState) = CropData(cropState.zoom, cropState.pan, cropState.overlayRect, cropState.cropRect)
