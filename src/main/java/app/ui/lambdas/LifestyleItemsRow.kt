/*
 * Adds exactly three items to a lazy list, each drawn by SkeletonItemContent with the given
 * padding.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.home.foryou.viewholder.SkeletonItemContent

public class LifestyleItemsRow(public val padding: Float) : (LazyListScope) -> Unit {
	public override fun invoke(scope: LazyListScope) {
		// The count is fixed at 3, whatever data is later shown.
		scope.items(3, itemContent = composableLambdaInstance(-1798633611, true, SkeletonItemContent(padding)))
	}
}
