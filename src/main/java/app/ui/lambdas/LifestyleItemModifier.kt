/*
 * Handles one argument chosen by kind. Kind 0 tags semantics as LifestyleItem for UI tests, and
 * any kind besides 0 and 1 shifts a graphics layer upward.
 */
package app.ui.lambdas

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp

public class LifestyleItemModifier(public val kind: Int) : (Any) -> Unit {
	public override fun invoke(arg: Any) {
		when (kind) {
			0 -> {
				val props = arg as SemanticsPropertyReceiver
				props.testTag = "LifestyleItem"
			}
			1 -> {
				val index = arg as Int
			}
			else -> {
				val scope = arg as GraphicsLayerScope
				val value = Dp(-2f)
				// The layer scope supplies density, so -2 dp becomes pixels for the current
				// screen, e.g. -6 px at density 3.
				scope.translationY = with(scope) { value.toPx() }
			}
		}
	}
}
