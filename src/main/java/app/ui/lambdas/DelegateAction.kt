/*
 * Dispatches a no-argument Unit callback by kind. Kind 0 sends a Dismiss click for a banner, and
 * kind 2 opens the un-save sheet for an idea post. Every other kind, 1 included, clears a quick
 * filter through the filter delegate. Each branch casts receiver and argument, so mismatched
 * objects throw on invoke.
 */
package app.ui.lambdas

import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.foryou.click.AnnouncementBannerClick
import com.zalvator.app.ui.idea.board.UnSaveIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/** Shared no-argument callback; [kind] selects which action runs. */
public class DelegateAction(public val kind: Int, public val receiver: Any, public val argument: Any) : () -> Unit {
	public override fun invoke(): Unit {
		return when (kind) {
			0 -> {
				val banner = receiver as AnnouncementBannerModel
				val code = banner.code
				// A banner with a null code triggers no dismiss callback.
				if (code != null) {
					val click = AnnouncementBannerClick.Dismiss(code)
					val onDismissClick = argument as (AnnouncementBannerClick.Dismiss) -> Unit
					onDismissClick.invoke(click)
				}
				Unit
			}
			2 -> {
				val delegate = receiver as IdeaDelegateImpl
				val post = argument as IdeaPostModel
				// The sheet's callback reports the result for the same post through the delegate.
				val frag = UnSaveIdeaBoardBottomSheetDialogFragment.newInstance(post) { saved -> delegate.finishWithResult(post.id, saved) }
				val cls = UnSaveIdeaBoardBottomSheetDialogFragment::class.java
				// The fragment's class name is the tag, so this manager can look the sheet up by
				// that name.
				frag.show(delegate.fragmentManager, cls.name)
				Unit
			}
			else -> {
				val delegate = receiver as FilterDelegate
				val filter = argument as ProductSearchFilterModel
				val action = delegate.onClearQuickFilter
				// The handler is nullable; if none is set, nothing happens, and only the filter's
				// id is passed on.
				action?.invoke(filter.id)
				Unit
			}
		}
	}
}
