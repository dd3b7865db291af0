package com.zalvator.component.cropper.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zalvator.component.cropper.state.CropState
import kotlin.math.roundToInt

/**
 * Runs block on its own layer, so clearing blend modes in it only touch what it drew.
 */
fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    drawIntoCanvas {
        val checkPoint = it.nativeCanvas.saveLayer(null, null)
        block()
        it.nativeCanvas.restoreToCount(checkPoint)
    }
}

/**
 * Draws a checkerboard, then dstBitmap (stretched to the whole area) only where block draws.
 */
fun DrawScope.drawBlockWithCheckerAndLayer(dstBitmap: ImageBitmap, block: DrawScope.() -> Unit) {
    val cell = 10.dp.toPx()
    for (x in 0..(size.width / cell).toInt()) {
        for (y in 0..(size.height / cell).toInt()) {
            if ((x + y) % 2 == 0) drawRect(Color.LightGray, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
    drawWithLayer {
        block()
        drawImage(dstBitmap, dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()), blendMode = BlendMode.SrcIn)
    }
}

/**
 * Applies the state's zoom and pan to a layer that fills the cropper.
 */
fun GraphicsLayerScope.update(cropState: CropState) {
    scaleX = cropState.zoom
    scaleY = cropState.zoom
    translationX = cropState.pan.x
    translationY = cropState.pan.y
}
