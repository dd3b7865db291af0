/*
 * Builds a cropping screen around a CropState that holds zoom, pan and the frame. The first canvas
 * draws the image at the fitted rect under a graphics layer set by update(state). The second
 * canvas takes gestures and draws the frame overlay. Static states get pan and zoom gestures,
 * while dynamic states get drag gestures. When isOpen becomes true, the crop is written to a file
 * on the IO dispatcher and its Uri is returned to the caller on the effect's coroutine.
 */
package com.zalvator.component.cropper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.zalvator.component.cropper.draw.drawOverlay
import com.zalvator.component.cropper.settings.CropDefaults
import com.zalvator.component.cropper.settings.CropProperties
import com.zalvator.component.cropper.settings.CropStyle
import com.zalvator.component.cropper.settings.CropType
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.state.DynamicCropState
import com.zalvator.component.cropper.state.StaticCropState
import com.zalvator.component.cropper.util.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.roundToInt

/**
 * Shows imageBitmap under a crop frame (see CropType). When isOpen turns true it calls onReset,
 * crops the image to the frame, saves the result as a JPEG in the cache folder and hands its Uri
 * to onCropResult.
 */
@Composable
fun ImageCropper(
    modifier: Modifier = Modifier,
    imageBitmap: ImageBitmap,
    contentDescription: String?,
    style: CropStyle = CropDefaults.style(),
    properties: CropProperties,
    isOpen: Boolean,
    onReset: () -> Unit,
    onCropResult: (Uri) -> Unit,
) {
    val context = LocalContext.current
    BoxWithConstraints(modifier.clipToBounds().background(style.backgroundColor)) {
        val container = IntSize(constraints.maxWidth, constraints.maxHeight)
        val image = IntSize(imageBitmap.width, imageBitmap.height)
        // Rebuilt, and so reset, whenever the bitmap, the container size or the properties change.
        // A new state also restarts the pointerInput block, which is keyed on it.
        val state: CropState = remember(imageBitmap, container, properties) {
            if (properties.cropType == CropType.Static) {
                StaticCropState(image, container, properties.aspectRatio)
            } else {
                DynamicCropState(image, container, properties.aspectRatio, properties.handleSize)
            }
        }
        // Keyed on isOpen, so the crop runs once each time the value changes to true. If isOpen
        // turns false before the save finishes, the coroutine is cancelled and onCropResult is not
        // called.
        LaunchedEffect(isOpen) {
            if (isOpen) {
                onReset()
                // Read before switching threads, so the file matches the frame as it is at this
                // moment.
                val rect = state.cropRect
                onCropResult(withContext(Dispatchers.IO) { saveCrop(context, imageBitmap, rect) })
            }
        }
        // fitRect is fixed for each state, and zoom and pan are not applied to it here.
        val fit = state.fitRect
        Canvas(Modifier.fillMaxSize().graphicsLayer { update(state) }) {
            drawImage(
                imageBitmap,
                dstOffset = IntOffset(fit.left.roundToInt(), fit.top.roundToInt()),
                dstSize = IntSize(fit.width.roundToInt(), fit.height.roundToInt()),
            )
        }
        Canvas(
            Modifier
                .fillMaxSize()
                .semantics { contentDescription?.let { this.contentDescription = it } }
                .pointerInput(state) {
                    if (state is DynamicCropState) {
                        // Consuming each change keeps other handlers from acting on the same drag.
                        detectDragGestures(onDragStart = state::onDragStart, onDragEnd = state::onDragEnd) { change, dragAmount ->
                            change.consume()
                            state.onDrag(dragAmount)
                        }
                    } else {
                        detectTransformGestures { _, pan, zoom, _ -> state.onTransform(pan, zoom) }
                    }
                },
        ) {
            // Corner marks are drawn only for dynamic frames, the only kind that can be resized by
            // its corners.
            drawOverlay(state.overlayRect, properties.outlineType, style, if (state is DynamicCropState) properties.handleSize else 0f)
        }
    }
}

/**
 * Crops the full-size bitmap to rect, which is given in image pixels, and writes the result as a
 * JPEG at quality 90.
 */
private fun saveCrop(context: Context, image: ImageBitmap, rect: Rect): Uri {
    val bitmap = image.asAndroidBitmap()
    // The values are clamped so the region stays inside the bitmap with at least one pixel per
    // side. For example, on a bitmap 100 pixels wide, a rect at left 95.6 with width 10 gives left
    // 96 and width 4.
    val left = rect.left.roundToInt().coerceIn(0, bitmap.width - 1)
    val top = rect.top.roundToInt().coerceIn(0, bitmap.height - 1)
    val width = rect.width.roundToInt().coerceIn(1, bitmap.width - left)
    val height = rect.height.roundToInt().coerceIn(1, bitmap.height - top)
    // The timestamp in the name gives each crop its own file in the cache folder.
    val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { Bitmap.createBitmap(bitmap, left, top, width, height).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}
