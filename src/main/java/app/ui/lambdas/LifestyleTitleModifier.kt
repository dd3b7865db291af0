package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

public class LifestyleTitleModifier(public val kind: Int) : (Any) -> Any {
	public override fun invoke(p1: Any): Any {
		return when (kind) {
			0 -> {
				val props = p1 as SemanticsPropertyReceiver
				// Tests locate the title by this exact tag string.
				props.testTag = "LifestyleTitle"
				Unit
			}
			else -> {
				val index = p1 as Int
				Unit
			}
		}
	}
}
