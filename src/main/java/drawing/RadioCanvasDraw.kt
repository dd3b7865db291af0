/*
 * Implements the radio's draw lambda as a class that reads dotRadius, hovered and focused when it
 * draws, not when it is built. It paints in layers: the filled rounded square, then a stroked
 * border over it, then the dot on top.
 */
package drawing

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.radio.model.RadioStyle

/**
 * Draws the radio circle: the inner fill, a border that takes the checked colour when the radio
 * is checked, hovered or focused, and the animated dot. A disabled radio uses the disabled
 * colours.
 */
class RadioCanvasDraw(
    private val borderSize: Dp,
    private val outerCornerSize: Dp,
    private val dotMargin: Dp,
    private val colors: RadioStyle.RadioColors,
    private val dotRadius: State<Dp>,
    private val hovered: State<Boolean>,
    private val focused: State<Boolean>,
    private val enabled: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val corner = CornerRadius(outerCornerSize.toPx())
        // Checked is inferred from the animated dot radius, so the border takes the accent colour
        // as soon as the dot starts to grow and keeps it until the dot has shrunk to 0.
        val checked = dotRadius.value > 0.dp
        val accent = if (enabled) colors.checkedColor.enabled else colors.checkedColor.disabled
        drawRoundRect(if (enabled) colors.backgroundColor.enabled else colors.backgroundColor.disabled, cornerRadius = corner)
        val border = if (enabled && (checked || hovered.value || focused.value)) accent else colors.borderColor
        // A stroke is centred on its path, so insetting by half its width keeps the whole border
        // inside the canvas.
        val inset = borderSize.toPx() / 2
        drawRoundRect(
            border,
            topLeft = androidx.compose.ui.geometry.Offset(inset, inset),
            size = androidx.compose.ui.geometry.Size(size.width - 2 * inset, size.height - 2 * inset),
            cornerRadius = corner,
            style = Stroke(borderSize.toPx()),
        )
        // The radius is capped so the dot keeps dotMargin clear of the edge. On a 20 px canvas
        // with a 3 px margin, it is at most 7 px.
        if (checked) drawCircle(accent, radius = minOf(dotRadius.value.toPx(), size.minDimension / 2 - dotMargin.toPx()))
    }
}
