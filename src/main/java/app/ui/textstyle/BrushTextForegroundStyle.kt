/*
 * A Compose TextForegroundStyle backed by a ShaderBrush with its own alpha; color is always
 * Unspecified, so the brush drives drawing. Equality and hashing depend on the shader and alpha
 * values, and merge and takeOrElse defer to the interface defaults.
 */
package app.ui.textstyle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushTextForegroundStyle(private val shader: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    override val color: Color = Color.Unspecified
    override val brush: Brush = shader
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushTextForegroundStyle) return false
        if (shader != other.shader) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
        // bit patterns used in hashCode.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = shader.hashCode()
        // The alpha adds its bit pattern, so alphas that compare equal give equal hashes.
        result = 31 * result + alpha.toBits()
        return result
    }

    override fun merge(style: TextForegroundStyle): TextForegroundStyle {
        return super.merge(style)
    }

    override fun takeOrElse(block: () -> TextForegroundStyle): TextForegroundStyle {
        return super.takeOrElse(block)
    }

    override fun toString(): String {
        // For example, alpha 0.5 gives "BrushStyle(value=<shader>, alpha=0.5)".
        return buildString {
            append("BrushStyle(value=")
            append(shader)
            append(", alpha=")
            append(alpha)
            append(')')
        }
    }
}
