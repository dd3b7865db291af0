/*
 * Dispatches one click or selection callback on param, casting reference to the screen or state
 * that param names. Case 0 sends the idea text field's content to createIdea. Case 1 adds the
 * selected samples to the cart. Case 2 stores and shows a picked Date. Any other value writes p1
 * into a MutableState<String?>.
 */
package app.callback

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import java.util.Date

@Suppress("UNCHECKED_CAST")
class ClickCallbackFunction(@JvmField val reference: Any?, @JvmField val param: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(param)
        {
            0 -> {
                val fragment = reference as NewIdeaBoardBottomSheetDialogFragment
                fragment.viewModel.input.createIdea(fragment.binding.etIdea.text.toString())
            }
            1 -> {
                val fragment = reference as SampleBottomSheetDialogFragment
                // Selected items whose productId is null are dropped, so the cart call may get
                // fewer ids than were selected, or an empty list.
                val itemIds = fragment.sampleAdapter.getSelectedItems().mapNotNull { it.productId }
                fragment.viewModel.input.addToCart(itemIds)
            }
            2 -> {
                val activity = reference as ProfileEditDobActivity
                // Here p1 must be a Date; null or another type throws at the cast.
                val date = p1 as Date
                activity.selectedDate = date
                activity.displayDate(date)
            }
            else -> {
                (reference as MutableState<String?>).value = p1 as String?
            }
        }
    }
}
