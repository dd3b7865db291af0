package app.ui.callbacks2

import android.Manifest
import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.R
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.media.pdf.preview.PreviewPDFActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.bottomsheet.LicenseInfoItem
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.product.AreaCalculationArgs
import com.zalvator.model.model.product.detail.LicenseInformationModel
import com.zalvator.model.model.product.detail.VariantAction
import com.zalvator.style.util.extension.checkAndRequestPermissions
import dispatchers.ActivityCallbackDispatcher

/**
 * Single-argument dispatch for list, menu and launcher callbacks; kind selects the branch.
 */
class ListCallbackDispatcher(val target: Any?, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> (target as ConfirmVariantBottomSheetFragment).variantActionCallback?.invoke(
                VariantAction.AreaChange(p as AreaCalculationArgs)
            )
            // A null model or null data renders no items rather than failing.
            1 -> ((target as LicenseInformationModel?)?.data ?: emptyList()).forEach {
                (p as LazyListScope).item {
                    LicenseInfoItem(it)
                }
            }
            2 -> (target as ActionProductView).onBookmarkButtonClick.invoke()
            3 -> (target as MyCartV2ViewModel).also { it.input.clearCouponCode(); it.input.fetchMyCart() }
            4 -> (target as AddressPickerBottomSheetDialogFragment).binding.tabLayout.apply {
                (0 until tabCount).forEach {
                    // Tabs below the given index are clickable and the rest are not; for example p
                    // = 2 enables tabs 0 and 1. A null p throws on the non-null assertion.
                    getTabAt(it)?.view?.isClickable = (p as Int?)!! > it
                    // Only the tab whose index equals p is selected.
                    if ((p as Int?) == it) getTabAt(it)?.select()
                }
            }
            // Only the download menu item triggers the storage permission request; other ids are
            // ignored.
            5 -> if (p as Int == R.id.action_download) (target as PreviewPDFActivity).let { activity -> activity.checkAndRequestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), R.layout.activity_preview_image, ActivityCallbackDispatcher(activity, 4)) }
            6 -> {
                val activity = target as OnBoardingActivity
                // Launching the phone hint can throw; any exception is swallowed, so no hint UI
                // appears and nothing else changes.
                try {
                    activity.phoneHintLauncher.launch(
                        IntentSenderRequest.Builder(p as PendingIntent).build()
                    )
                } catch (ex: Exception) {
                    // a failed launch is ignored
                }
            }
            // target is the lambda; a null target does nothing.
            7 -> (target as (() -> Unit)?)?.invoke()
            else -> AnalyticsEventHelper.setEventEntryPoint("PDP").also {
                (target as ProductDetailFragment).let { fragment -> fragment.appRoutable.toSeller(fragment.fragmentActivity, p as String) }
            }
        }
    }
}
