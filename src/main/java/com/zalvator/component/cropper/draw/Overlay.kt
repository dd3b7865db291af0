/*
 * drawOverlay builds one path for the frame in the chosen shape. In a layer it fills the whole
 * area with the overlay colour and clears the path, so only the outside is dimmed. It then strokes
 * the outline and draws the corner dots in the handle colour.
 */
package com.zalvator.component.cropper.draw

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.zalvator.component.cropper.model.OutlineType
import com.zalvator.component.cropper.settings.CropStyle
import com.zalvator.component.cropper.util.drawWithLayer

/**
 * Dims everything outside the frame, outlines it, and with handleSize above 0 marks its corners.
 */
fun DrawScope.drawOverlay(rect: Rect, outlineType: OutlineType, style: CropStyle, handleSize: Float) {
    val path = Path().apply { if (outlineType == OutlineType.Oval) addOval(rect) else addRect(rect) }
    drawWithLayer {
        drawRect(style.overlayColor)
        // BlendMode.Clear removes the overlay fill inside the path, cutting the frame out of the
        // dimming.
        drawPath(path, Color.Transparent, blendMode = BlendMode.Clear)
    }
    drawPath(path, style.handleColor, style = Stroke(style.strokeWidth.toPx()))
    if (handleSize > 0f) {
        listOf(rect.topLeft, rect.topRight, rect.bottomLeft, rect.bottomRight).forEach {
            // The radius is half of handleSize, so each dot is handleSize across.
            drawCircle(style.handleColor, handleSize / 2, it)
        }
    }
}
