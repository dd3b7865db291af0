/*
 * Handles clicks, toggles and back presses for several screens through one class whose kind value
 * selects the branch and whose target is cast to that branch's screen. Branches react to the
 * trends FAB state, reload local images in the picker, show a loyalty description sheet, step back
 * in a web view, render HTML text, report an address type, or dismiss an action sheet. A kind
 * paired with the wrong target or argument throws ClassCastException.
 */
package app.ui.callbacks5

import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.util.extensions.setHtmlTextSpan
import com.zalvator.designsystem.components.ModalActionSheet

class ViewActionHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { val v = arg as Boolean; val self = target as HomeTrendsLandingFragment
                // false fetches the UGC user; true calls handleFabIdeaPostViewState with false.
                if (!v) {
                    self.ugcViewModel().input.fetchUGCUser()
                } else {
                    self.handleFabIdeaPostViewState(false)
                }
            }
            1 -> { val pictureId = arg as Long; val self = target as ImagePickerActivity
                // Clearing the flag lets StateChangeHandler kind 1 preselect the first image of
                // the newly loaded list.
                self.hasPreselectedImage = false
                self.viewModel.input.getLocalImages(pictureId)
            }
            2 -> { val self = target as OrderFragment; val description = self.viewModel.pointDescriptionHtml.value
                // A null or empty description shows no sheet.
                if (!description.isNullOrEmpty()) {
                    val bottomSheetFragment = LoyaltyPointDescriptionBottomSheetFragment.newInstance(description)
                    // The class name serves as the fragment tag.
                    bottomSheetFragment.show(self.parentFragmentManager, LoyaltyPointDescriptionBottomSheetFragment::class.java.name)
                }
            }
            3 -> { val callback = arg as OnBackPressedCallback; val self = target as WebViewFragment
                // Navigate back inside the web view first; dismiss only when there is no history left
                if (self.binding.webView.canGoBack()) {
                    self.binding.webView.goBack()
                } else {
                    // With no web history left, dismissal is left to the listener; a null listener
                    // means the back press does nothing.
                    self.fragmentListener?.onDismiss()
                }
            }
            // target is an HTML string converted to spanned text for the view.
            4 -> { val it = arg as AppCompatTextView; it.text = (target as String).setHtmlTextSpan() }
            5 -> { val it = arg as MaterialButton; val self = target as AddressTypeBottomSheetFragment
                // Passes the current selectedType, which may not have been chosen yet; a null
                // callback does nothing.
                self.onSelectedType?.invoke(self.selectedType)
            }
            else -> { val it = arg as View; val self = target as ModalActionSheet
                self.dismiss()
            }
        }
    }
}
