/*
 * Draws filled triangles on a Compose Canvas by building a closed Path from the canvas size on
 * every draw pass, so the caller's modifier alone sets size, and rotation turns the shape. Two
 * shapes exist: a right triangle and an isosceles triangle, each with a preview.
 */
package com.zalvator.app.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun CanvasRightTriangle(modifier: Modifier, color: Color) {
    Canvas(
        modifier = modifier,
        onDraw = {
            // Right angle at the bottom-left corner
            val path = Path().apply {
                moveTo(0f, 0f)
                // Points come from the draw size, so on a 150dp square both legs span the full
                // width and height.
                lineTo(0f, size.height)
                lineTo(size.width, size.height)
                close()
            }
            drawPath(path = path, color = color)
        }
    )
}

@Preview
@Composable
fun PreviewCanvasRightTriangle() {
    // rotate(270f) turns the shape a quarter turn counter-clockwise about its centre, moving the
    // right angle from bottom-left to bottom-right.
    CanvasRightTriangle(
        modifier = Modifier
            .width(150.dp)
            .height(150.dp)
            .rotate(270f),
        color = AppTheme.colors.semanticSupportOrangeBgLow
    )
}

// 예시 사용
@Preview
@Composable
fun PreviewTriangle() {
    // background is chained after rotate, so the blue box is drawn inside the rotated layer and
    // turns 45 degrees together with the triangle.
    val mod = Modifier
        .height(40.dp)
        .width(80.dp)
        .rotate(45f)
    Triangle(modifier = mod.background(AppTheme.colors.foundationBlue300), AppTheme.colors.semanticSupportOrangeBgLow)
}

@Composable
fun Triangle(modifier: Modifier, color: Color) {
    Canvas(
        modifier = modifier,
        onDraw = {
            // Apex at the top center, base along the bottom edge
            val path = Path().apply {
                // On the 80x40 preview canvas the apex lands at (40, 0) and the base runs from
                // (80, 40) to (0, 40).
                moveTo(size.width / 2f, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                close()
            }
            drawPath(path = path, color = color)
        }
    )
}
