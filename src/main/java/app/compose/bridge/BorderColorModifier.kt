/*
 * Wraps a modifier so it gains a 1 dp circular border in the stored color, which lets the color be
 * passed around as a modifier-transforming function.
 */
package app.compose.bridge

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class BorderColorModifier(private val color: Color) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.border(1.dp, color, CircleShape)
    }
}
