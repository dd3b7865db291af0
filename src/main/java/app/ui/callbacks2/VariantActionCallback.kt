/*
 * Carries two unrelated callbacks chosen by type. Type 0 handles an installation item pick in the
 * variant sheet, and any other type validates a registration field.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import com.zalvator.app.databinding.FragmentBottomSheetVariantBinding
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.VariantAction
import kotlin.jvm.internal.Ref

/**
 * flag, viewData and handler are cast per type: for type 0 they are a BooleanRef, a binding and a
 * fragment, and otherwise two string states and a view model.
 */
class VariantActionCallback(
    val flag: Any?,
    val viewData: Any?,
    val handler: Any?,
    val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when(type) {
        0 -> {
            val item = arg as InstallationItemModel
            with(VariantBottomSheetFragment) {
                // A set flag, raised by VariantTabCallback, makes this call only return the pager
                // to page 0 and clear the flag; otherwise the change is reported before the sheet
                // is dismissed.
                if ((flag as Ref.BooleanRef).element) {
                    (viewData as FragmentBottomSheetVariantBinding).vpContent.setCurrentItem(0)
                    flag.element = false
                } else {
                    val fragment = handler as VariantBottomSheetFragment
                    fragment.variantAction?.invoke(VariantAction.ServiceVariantChange(item))
                    fragment.dismiss()
                }
            }
            Unit
        }
        else -> {
            // Validates only when arg is false and flag's text is non-empty, passing flag's text
            // and then handler's text.
            if (!(arg as Boolean) && (flag as MutableState<String>).value.isNotEmpty())
                (viewData as AffiliateAgentRegistrationViewModel).input.validatePerField(flag.value, (handler as MutableState<String>).value)
            Unit
        }
    }
}
