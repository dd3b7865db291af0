/*
 * Runs one of five view callbacks chosen by an integer branch, casting receiver to a screen, sheet
 * or adapter and param0 to the event value. Every path returns Unit. Branch 0 writes one field of
 * the area calculator model and then passes the whole model to the adapter's listener. The other
 * branches dismiss a sheet, request add-to-cart for the selected samples, open a share sheet, or
 * submit an edited name.
 */
package app.product

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorAction
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.profile.edit.ProfileEditNameActivity
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import kotlin.NoWhenBranchMatchedException

/**
 * Single-argument view callback whose body is selected by [branch] and applied to [receiver].
 */
class ViewActionLambda(val receiver: Any?, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(param0: Any?): Any? {
        when (branch) {
            0 -> {
                val action = param0 as AreaCalculatorAction
                val adapter = receiver as AreaCalculatorAdapter
                // Each action changes exactly one field; for example, AreaReservePercentageChange
                // sets only the percentage. Any other subtype throws before the listener is
                // reached.
                if (action is AreaCalculatorAction.AreaChange) {
                    adapter.areaCalculatorModel.area = action.area
                } else if (action is AreaCalculatorAction.AreaReserveCheckedChange) {
                    adapter.areaCalculatorModel.areaReserveCheck = action.flag
                } else if (action is AreaCalculatorAction.AreaReservePercentageChange) {
                    adapter.areaCalculatorModel.areaReservePercentage = action.percentage
                } else {
                    throw NoWhenBranchMatchedException()
                }
                adapter.onAreaChanged?.invoke(adapter.areaCalculatorModel)
            }
            1 -> {
                param0 as TextView
                (receiver as NewIdeaBoardBottomSheetDialogFragment).dismiss()
            }
            2 -> {
                param0 as MaterialButton
                val fragment = receiver as SampleBottomSheetDialogFragment
                // The flag is set before addToCart is requested, and selected items without a
                // productId are skipped.
                fragment.navigateToCart = true
                val productIds = fragment.sampleAdapter.selectedItems.mapNotNull { it.productId }
                fragment.viewModel.input.addToCart(productIds)
            }
            // A null String throws NullPointerException before the share sheet is launched.
            3 -> {
                (receiver as IdeaPostDetailActivity).launchDefaultShareWithText((param0 as String?)!!)
            }
            else -> {
                // Any branch value other than 0 to 3 lands here and submits the current name text
                // together with nameType.
                param0 as MaterialButton
                val activity = receiver as ProfileEditNameActivity
                activity.profileViewModel.input.updateName(activity.binding.etName.text.toString(), activity.nameType)
            }
        }
        return Unit
    }
}
