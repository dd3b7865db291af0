package com.zalvator.component.cropper.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import com.zalvator.component.cropper.TouchRegion
import com.zalvator.component.cropper.model.AspectRatio

/**
 * The image fitted into the container, its zoom and pan, and the crop frame (overlayRect), all in
 * container pixels; cropRect is the frame in image pixels. The frame starts as the largest one of
 * the aspect ratio inside the fitted image.
 */
abstract class CropState(
    val imageSize: IntSize,
    val containerSize: IntSize,
    aspectRatio: AspectRatio,
    val zoomMin: Float = 1f,
    val zoomMax: Float = 5f,
) {
    var zoom by mutableFloatStateOf(1f)
        protected set
    var pan by mutableStateOf(Offset.Zero)
        protected set
    var overlayRect by mutableStateOf(Rect.Zero)
        protected set

    /**
     * Where the image is drawn once zoomed and panned.
     */
    var drawAreaRect by mutableStateOf(Rect.Zero)

    /**
     * Where the image is drawn before zoom and pan.
     */
    val fitRect: Rect

    init {
        val scale = minOf(containerSize.width.toFloat() / imageSize.width, containerSize.height.toFloat() / imageSize.height)
        val fitted = Size(imageSize.width * scale, imageSize.height * scale)
        fitRect = Rect(Offset((containerSize.width - fitted.width) / 2, (containerSize.height - fitted.height) / 2), fitted)
        drawAreaRect = fitRect
        val ratio = if (aspectRatio == AspectRatio.Original) fitted.width / fitted.height else aspectRatio.value
        var width = fitted.width
        var height = width / ratio
        if (height > fitted.height) {
            height = fitted.height
            width = height * ratio
        }
        overlayRect = Rect(fitRect.center - Offset(width / 2, height / 2), Size(width, height))
    }

    /**
     * The fitted image scaled by zoom about the container centre, then moved by pan.
     */
    fun updateImageDrawRectFromTransformation(): Rect {
        val center = Offset(containerSize.width / 2f, containerSize.height / 2f)
        return Rect(center + (fitRect.topLeft - center) * zoom + pan, fitRect.size * zoom)
    }

    val cropRect: Rect
        get() {
            val area = drawAreaRect
            val scaleX = imageSize.width / area.width
            val scaleY = imageSize.height / area.height
            val frame = overlayRect
            return Rect(
                (frame.left - area.left) * scaleX,
                (frame.top - area.top) * scaleY,
                (frame.right - area.left) * scaleX,
                (frame.bottom - area.top) * scaleY,
            )
        }

    open fun onDragStart(position: Offset) = Unit

    open fun onDrag(dragAmount: Offset) = Unit

    open fun onDragEnd() = Unit

    open fun onTransform(panChange: Offset, zoomChange: Float) = Unit
}

/**
 * The frame stays; the image is zoomed and panned under it but always covers it.
 */
class StaticCropState(imageSize: IntSize, containerSize: IntSize, aspectRatio: AspectRatio) :
    CropState(imageSize, containerSize, aspectRatio) {

    override fun onTransform(panChange: Offset, zoomChange: Float) {
        zoom = (zoom * zoomChange).coerceIn(zoomMin, zoomMax)
        pan += panChange
        val area = updateImageDrawRectFromTransformation()
        val frame = overlayRect
        val dx = when {
            area.left > frame.left -> frame.left - area.left
            area.right < frame.right -> frame.right - area.right
            else -> 0f
        }
        val dy = when {
            area.top > frame.top -> frame.top - area.top
            area.bottom < frame.bottom -> frame.bottom - area.bottom
            else -> 0f
        }
        pan += Offset(dx, dy)
        drawAreaRect = updateImageDrawRectFromTransformation()
    }
}

/**
 * The image stays; the frame is moved by a drag inside it and resized by a drag at a corner
 * (within handleSize of it), always inside the image.
 */
class DynamicCropState(imageSize: IntSize, containerSize: IntSize, aspectRatio: AspectRatio, private val handleSize: Float) :
    CropState(imageSize, containerSize, aspectRatio) {

    var touchRegion by mutableStateOf(TouchRegion.None)

    override fun onDragStart(position: Offset) {
        val frame = overlayRect
        fun near(corner: Offset) = (corner - position).getDistance() <= handleSize
        touchRegion = when {
            near(frame.topLeft) -> TouchRegion.TopLeft
            near(frame.topRight) -> TouchRegion.TopRight
            near(frame.bottomLeft) -> TouchRegion.BottomLeft
            near(frame.bottomRight) -> TouchRegion.BottomRight
            frame.contains(position) -> TouchRegion.Inside
            else -> TouchRegion.None
        }
    }

    override fun onDrag(dragAmount: Offset) {
        val frame = overlayRect
        val area = drawAreaRect
        val min = handleSize * 2
        fun clamp(value: Float, low: Float, high: Float) = maxOf(low, minOf(value, high))
        val left = clamp(frame.left + dragAmount.x, area.left, frame.right - min)
        val top = clamp(frame.top + dragAmount.y, area.top, frame.bottom - min)
        val right = clamp(frame.right + dragAmount.x, frame.left + min, area.right)
        val bottom = clamp(frame.bottom + dragAmount.y, frame.top + min, area.bottom)
        overlayRect = when (touchRegion) {
            TouchRegion.TopLeft -> Rect(left, top, frame.right, frame.bottom)
            TouchRegion.TopRight -> Rect(frame.left, top, right, frame.bottom)
            TouchRegion.BottomLeft -> Rect(left, frame.top, frame.right, bottom)
            TouchRegion.BottomRight -> Rect(frame.left, frame.top, right, bottom)
            TouchRegion.Inside -> frame.translate(
                clamp(dragAmount.x, area.left - frame.left, area.right - frame.right),
                clamp(dragAmount.y, area.top - frame.top, area.bottom - frame.bottom),
            )
            TouchRegion.None -> frame
        }
    }

    override fun onDragEnd() {
        touchRegion = TouchRegion.None
    }
}
