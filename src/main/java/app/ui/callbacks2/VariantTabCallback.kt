/*
 * Moves the variant sheet's pager to page 1 and records that in a shared flag, which
 * VariantActionCallback later reads and clears.
 */
package app.ui.callbacks2

import com.zalvator.app.databinding.FragmentBottomSheetVariantBinding
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.model.model.product.detail.InstallationItemModel
import kotlin.jvm.internal.Ref

class VariantTabCallback(
    val binding: FragmentBottomSheetVariantBinding,
    val expanded: Ref.BooleanRef,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        // The item is only type-checked; an argument of another type throws here.
        item as InstallationItemModel
        with(VariantBottomSheetFragment) {
            binding.vpContent.setCurrentItem(1)
            expanded.element = true
        }
        return Unit
    }
}
