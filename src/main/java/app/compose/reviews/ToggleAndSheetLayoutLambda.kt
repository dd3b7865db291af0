/*
 * Runs one of four no-argument actions picked by kind, with first and second cast to the types
 * each branch needs. Kind 0 toggles two boolean states together. Kind 1 sets up a bottom sheet so
 * its content stays clear of a sticky footer. Kind 2 passes a reference and a storage object to a
 * Braze call, and any other kind asks an address view model to show a confirm dialog.
 */
package app.compose.reviews

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import bottomsheet.StickyFooterSlideListener
import bottomsheet.StickyFooterTopMarginAction
import com.zalvator.app.databinding.FragmentBottomSheetComposeWithFooterBinding
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModel
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment
import com.zalvator.model.model.address.AddressModel
import kotlin.jvm.internal.Ref

/** Runs one of several small callbacks, chosen by [kind]. */
class ToggleAndSheetLayoutLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any? {
  override fun invoke(): Any? = when (this.kind) {
      0 -> {
        val isExpanded = first as MutableState<Boolean>
        // Both flags flip in the same call, so they stay equal only if they started equal.
        isExpanded.value = !isExpanded.value
        val isShowingMore = second as MutableState<Boolean>
        isShowingMore.value = !isShowingMore.value
      }
      1 -> {
        val binding = first as FragmentBottomSheetComposeWithFooterBinding
        // The height is read at the moment this runs, so it is 0 if the footer has not been laid
        // out yet.
        val footerHeight = binding.layoutFooterCompose.height
        val midLayoutParams = binding.layoutFooterCompose.layoutParams as ConstraintLayout.LayoutParams
        val fragment = second as ComposeWithStickyFooterBottomSheetFragment
        // Both callbacks capture this height and the same layout params object, so later shows and
        // slides start from the values read here.
        fragment.onShowCallback = StickyFooterTopMarginAction(footerHeight, midLayoutParams, binding, fragment)::invoke
        fragment.offsetSlideCallback = StickyFooterSlideListener(footerHeight, midLayoutParams, binding, fragment)::invoke
        // Keep the content above the sticky footer.
        val contentLayoutParams = binding.layoutContentCompose.layoutParams as ConstraintLayout.LayoutParams
        contentLayoutParams.bottomMargin = footerHeight
        // Assigning layoutParams again makes the view request a new layout with the changed bottom
        // margin.
        binding.layoutContentCompose.layoutParams = contentLayoutParams
      }
      2 -> com.braze.storage.p_2.a(first as Ref.ObjectRef<*>, second as com.braze.storage.p_2)
      else -> (first as SelectAddressViewModel).input.showDialogConfirm(second as AddressModel)
    }
}
