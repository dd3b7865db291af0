/*
 * Kind 0 tags semantics as LifestyleTitle for UI tests. Every other kind only casts its argument
 * to Int and returns Unit.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

public class LifestyleTitleModifier(public val kind: Int) : (Any) -> Any {
	public override fun invoke(arg: Any): Any {
		return when (kind) {
			0 -> {
				val props = arg as SemanticsPropertyReceiver
				props.testTag = "LifestyleTitle"
				Unit
			}
			else -> {
				// A non-Int argument throws ClassCastException here.
				val index = arg as Int
				Unit
			}
		}
	}
}
