package com.zalvator.component.cropper.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.component.cropper.model.AspectRatio
import com.zalvator.component.cropper.model.CropOutline
import com.zalvator.component.cropper.model.OutlineType

/**
 * Static: the frame stays and the image is panned and zoomed under it. Dynamic: the image stays
 * and the frame is moved and resized by its corners.
 */
enum class CropType { Dynamic, Static }

data class CropOutlineProperty(val outlineType: OutlineType, val cropOutline: CropOutline)

data class CropProperties(
    val cropType: CropType,
    val handleSize: Float,
    val aspectRatio: AspectRatio,
    val outlineType: OutlineType,
    val cropOutline: CropOutline,
)

data class CropStyle(
    val backgroundColor: Color,
    val overlayColor: Color,
    val handleColor: Color,
    val strokeWidth: Dp,
)

object CropDefaults {
    fun style(
        backgroundColor: Color = Color.Black,
        overlayColor: Color = Color.Black.copy(alpha = 0.5f),
        handleColor: Color = Color.White,
        strokeWidth: Dp = 1.dp,
    ) = CropStyle(backgroundColor, overlayColor, handleColor, strokeWidth)

    /**
     * handleSize is in pixels.
     */
    fun properties(
        cropType: CropType,
        handleSize: Float,
        property: CropOutlineProperty,
        aspectRatio: AspectRatio,
    ) = CropProperties(cropType, handleSize, aspectRatio, property.outlineType, property.cropOutline)
}
