/*
 * Handles one argument by kind and returns Any. Kind 0 tags semantics as LifestyleSection, and
 * kind 2 returns an array's length. Kinds outside 0 to 2 destroy a WebView.
 */
package app.ui.lambdas

import android.webkit.WebView
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

public class LifestyleSectionModifier(public val kind: Int) : (Any) -> Any {
	public override fun invoke(arg: Any): Any {
		return when (kind) {
			0 -> {
				val props = arg as SemanticsPropertyReceiver
				props.testTag = "LifestyleSection"
				Unit
			}
			1 -> {
				val focusState = arg as FocusState
				Unit
			}
			2 -> {
				val buckets = arg as Array<*>
				// This is the only branch not returning Unit, e.g. an array of 4 yields 4.
				buckets.size
			}
			else -> {
				val view = arg as WebView
				// After destroy the WebView must not be used again.
				view.destroy()
				Unit
			}
		}
	}
}
