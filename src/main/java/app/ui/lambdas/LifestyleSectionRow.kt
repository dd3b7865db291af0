/*
 * Adds exactly three items to a lazy list, each drawn by LifestyleSkeletonItemContent with the
 * given padding.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSkeletonItemContent

public class LifestyleSectionRow(public val padding: Float) : (LazyListScope) -> Unit {
	public override fun invoke(scope: LazyListScope) {
		// The item count stays 3 regardless of any loaded content.
		scope.items(3, itemContent = composableLambdaInstance(972277619, true, LifestyleSkeletonItemContent(padding)))
	}
}
