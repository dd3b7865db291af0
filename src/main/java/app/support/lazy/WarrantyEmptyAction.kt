/*
 * Runs one of two no-argument actions chosen by tag: a retry that hides the warranty empty state
 * and reinitializes the activity's view model, or a tap handler that passes an installation item's
 * condition HTML to the view holder's callback. holder and item are cast per branch, so their
 * types must match the tag.
 */
package app.support.lazy

import com.zalvator.app.databinding.ActivityMyWarrantyBinding
import com.zalvator.app.ui.product.detail.viewholder.ServiceExpandableViewHolder
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.app.util.extensions.gone
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.InstallationItemModel

/**
 * Either hides the warranty empty state and reloads, or passes an installation item's
 * condition description to the holder's click callback, depending on [tag].
 */
class WarrantyEmptyAction(
    @JvmField val tag: Int,
    @JvmField val holder: Any,
    @JvmField val item: Any
) : Function0<Unit?> {
    /**
     * Tag 0 is the retry; every other value takes the condition branch.
     */
    override fun invoke(): Unit? = when (tag) {
        Tag.RETRY -> {
            (holder as ActivityMyWarrantyBinding)
                .viewEmptyState
                .gone()
            (item as MyWarrantyActivity).viewModel.initialize()
        }
        else -> {
            (holder as ServiceExpandableViewHolder)
                .onClickViewCondition
                ?.invoke(
                    (item as InstallationItemModel)
                        .condition
                        ?.descriptionHtml
                        .toDefaultValue()
                )
            // The safe call yields null when no callback is set; explicit Unit makes the branch
            // return Unit either way.
            Unit
        }
    }

    private object Tag {
        const val RETRY = 0
    }
}
