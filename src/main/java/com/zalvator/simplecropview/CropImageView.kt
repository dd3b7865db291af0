/*
 * Keeps one crop frame in view pixels, built lazily over the drawn picture and edited in place by
 * touch. frame() derives the frame from imageRect() and caches it. Shape setters, a new drawable
 * and a size change drop that cache through resetFrame, so the next draw or touch rebuilds it and
 * any user adjustment is lost. onDraw and onTouchEvent both start from frame(), and cropAsync maps
 * the cached frame back into bitmap pixels.
 */
package com.zalvator.simplecropview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.zalvator.simplecropview.callback.CropCallback

/**
 * Image view with a crop frame over its picture: a drag inside the frame moves it, a drag at a
 * corner resizes it, always within the picture; [cropAsync] cuts the bitmap to the frame.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /**
     * FREE starts with a frame of the picture's shape, FREE_DEFAULT with one of the default frame
     * ratio; either is then resized freely.
     */
    enum class CropMode { FREE, FREE_DEFAULT }

    private val density = resources.displayMetrics.density
    private var cropMode = CropMode.FREE
    private var frameRatioX = 1
    private var frameRatioY = 1
    /**
     * Radius of the corner circles in pixels; onTouchEvent also uses it for the touch reach and,
     * times four, for the smallest frame side.
     */
    private var handleSize = 14 * density
    private var touchPadding = 0f
    private var initialFrameScale = 1f
    /**
     * Cached frame in view pixels; null means frame() builds a fresh one.
     */
    private var frame: RectF? = null

    // 0 to 3 are the corners (top-left, top-right, bottom-left, bottom-right), 4 the whole frame.
    private var dragTarget = -1
    private var lastX = 0f
    private var lastY = 0f
    private val overlayPaint = Paint().apply { color = 0xBB000000.toInt() }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        // FIT_CENTER gives a scale-and-centre imageMatrix, which imageRect and cropAsync rely on
        // to map between picture and view.
        scaleType = ScaleType.FIT_CENTER
    }

    fun setCropMode(mode: CropMode) {
        cropMode = mode
        resetFrame()
    }

    fun setDefaultFrameRatio(x: Int, y: Int) {
        frameRatioX = x
        frameRatioY = y
        resetFrame()
    }

    fun setHandleSizeInDp(dp: Int) {
        handleSize = dp * density
        invalidate()
    }

    fun setTouchPaddingInDp(dp: Int) {
        touchPadding = dp * density
    }

    /**
     * The first frame takes this share of the largest frame that fits the picture.
     */
    fun setInitialFrameScale(scale: Float) {
        initialFrameScale = scale
        resetFrame()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetFrame()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetFrame()
    }

    private fun resetFrame() {
        frame = null
        invalidate()
    }

    /**
     * The picture's drawn bounds in view coordinates: the intrinsic bounds mapped through
     * imageMatrix, then shifted by the padding, which imageMatrix does not include.
     */
    private fun imageRect(): RectF? {
        val image = drawable ?: return null
        return RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()).also {
            imageMatrix.mapRect(it)
            it.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        }
    }

    /**
     * Example: a picture drawn at 800x600 in FREE_DEFAULT with ratio 1:1 has w/h 1.33, above 1, so
     * w becomes 600. With scale 0.8 the halved extents are 240 each, giving a 480x480 frame
     * centred on the picture; FREE would give 640x480.
     */
    private fun frame(): RectF? {
        frame?.let { return it }
        val image = imageRect() ?: return null
        if (image.isEmpty) return null
        var w = image.width()
        var h = image.height()
        if (cropMode == CropMode.FREE_DEFAULT) {
            val ratio = frameRatioX.toFloat() / frameRatioY
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        w *= initialFrameScale / 2
        h *= initialFrameScale / 2
        return RectF(image.centerX() - w, image.centerY() - h, image.centerX() + w, image.centerY() + h).also { frame = it }
    }

    private fun corners(f: RectF) = listOf(PointF(f.left, f.top), PointF(f.right, f.top), PointF(f.left, f.bottom), PointF(f.right, f.bottom))

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val f = frame() ?: return
        val w = width.toFloat()
        canvas.drawRect(0f, 0f, w, f.top, overlayPaint)
        canvas.drawRect(0f, f.bottom, w, height.toFloat(), overlayPaint)
        canvas.drawRect(0f, f.top, f.left, f.bottom, overlayPaint)
        canvas.drawRect(f.right, f.top, w, f.bottom, overlayPaint)
        canvas.drawRect(f, framePaint)
        corners(f).forEach { canvas.drawCircle(it.x, it.y, handleSize, handlePaint) }
    }

    private fun clamp(value: Float, low: Float, high: Float) = maxOf(low, minOf(value, high))

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val f = frame() ?: return false
        val image = imageRect() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = handleSize + touchPadding
                // Corners are tested before the interior; when corners overlap within reach, the
                // first in the list, top-left, wins.
                dragTarget = corners(f).indexOfFirst { Math.hypot((it.x - event.x).toDouble(), (it.y - event.y).toDouble()) <= reach }
                if (dragTarget < 0 && f.contains(event.x, event.y)) dragTarget = 4
                lastX = event.x
                lastY = event.y
                // Returning false on the down event means the rest of this gesture is not
                // delivered to the view.
                if (dragTarget < 0) return false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                lastX = event.x
                lastY = event.y
                // Smallest frame side: with 14dp handles at density 2, the radius is 28px and the
                // minimum side 112px.
                val min = handleSize * 4
                when (dragTarget) {
                    // dx is clamped to the room left on each side. With f.left 10 and image.left 0
                    // it can go no lower than -10, so the frame stops at the edge instead of
                    // shrinking.
                    4 -> f.offset(clamp(dx, image.left - f.left, image.right - f.right), clamp(dy, image.top - f.top, image.bottom - f.bottom))
                    0, 2 -> f.left = clamp(f.left + dx, image.left, f.right - min)
                    1, 3 -> f.right = clamp(f.right + dx, f.left + min, image.right).coerceAtMost(image.right)
                }
                // Horizontal and vertical edges are set in separate passes so a corner moves on
                // both axes; the whole-frame drag matches neither branch here.
                when (dragTarget) {
                    0, 1 -> f.top = clamp(f.top + dy, image.top, f.bottom - min)
                    2, 3 -> f.bottom = clamp(f.bottom + dy, f.top + min, image.bottom).coerceAtMost(image.bottom)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragTarget = -1
        }
        return true
    }

    /**
     * Cuts the shown bitmap to the frame on a worker thread and reports on the main thread.
     */
    fun cropAsync(callback: CropCallback) {
        val image = drawable
        val bitmap = (image as? BitmapDrawable)?.bitmap
        val f = frame()
        if (bitmap == null || f == null) {
            callback.onError(IllegalStateException("No image to crop"))
            return
        }
        // Undoes imageRect: removes the padding, then the inverted matrix maps the frame into the
        // drawable's intrinsic coordinates.
        val rect = RectF(f).apply { offset(-paddingLeft.toFloat(), -paddingTop.toFloat()) }
        Matrix().also { imageMatrix.invert(it) }.mapRect(rect)
        // Scales intrinsic units to bitmap pixels; the two differ when the drawable scales the
        // bitmap for screen density.
        val scaleX = bitmap.width.toFloat() / image.intrinsicWidth
        val scaleY = bitmap.height.toFloat() / image.intrinsicHeight
        val main = Handler(Looper.getMainLooper())
        Thread {
            val result = runCatching {
                // The bounds are coerced so createBitmap always gets a start inside the bitmap and
                // a size of at least 1 that stays within it; a frame reaching past the right edge
                // is cut to bitmap.width - left.
                val left = (rect.left * scaleX).toInt().coerceIn(0, bitmap.width - 1)
                val top = (rect.top * scaleY).toInt().coerceIn(0, bitmap.height - 1)
                val width = (rect.width() * scaleX).toInt().coerceIn(1, bitmap.width - left)
                val height = (rect.height() * scaleY).toInt().coerceIn(1, bitmap.height - top)
                Bitmap.createBitmap(bitmap, left, top, width, height)
            }
            // Any exception in the cut goes to onError and the result to onSuccess, both on the
            // main thread.
            main.post { result.fold(callback::onSuccess, callback::onError) }
        }.start()
    }

    /**
     * Folds both outcomes into one lambda; an error arrives as null and its cause is dropped.
     */
    fun cropAsync(onCropped: (Bitmap?) -> Unit) = cropAsync(
        object : CropCallback {
            override fun onSuccess(cropped: Bitmap?) = onCropped(cropped)

            override fun onError(e: Throwable?) = onCropped(null)
        },
    )
}
