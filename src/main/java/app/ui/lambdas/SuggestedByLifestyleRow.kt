/*
 * Adds one lazy-list item per entry in items, each drawn by ProductItemContent with the padding,
 * the whole list and the content callback.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.home.foryou.viewholder.ProductItemContent

public class SuggestedByLifestyleRow(public val padding: Float, public val items: List<*>, public val content: Function2<*, *, *>) : (LazyListScope) -> Unit {
	public override fun invoke(scope: LazyListScope) {
		val list = items
		// The count comes from the list size when invoked, so an empty list adds no items.
		scope.items(list.size, itemContent = composableLambdaInstance(-539977680, true, ProductItemContent(padding, list, content)))
	}
}
