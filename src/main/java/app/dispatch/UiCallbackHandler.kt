/*
 * Implements a one-argument function whose branch is fixed by caseId at construction, casting the
 * held target and the runtime argument to the types that branch needs. The branches update views,
 * forward cart and sub-category events, configure a Float navigation argument, finish the chat
 * screen or notify the notification adapter, and push filter results into a side sheet adapter.
 * Pairing a caseId with a target of another type fails at the cast when invoke runs.
 */
package app.dispatch

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import kotlinx.coroutines.launch

// Single-argument callback that runs the action selected by caseId against the given target.
@Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class UiCallbackHandler(
    val target: Any?,
    val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // The argument is cast but not read. The redeem button is always disabled and
                // relabelled with the fully-redeemed text.
                p1 as Boolean?
                val binding = (target as LoyaltyRewardDetailActivity).binding
                binding.btnRedeem.isEnabled = false
                binding.btnRedeem.text = target.getString(com.zalvator.di.R.string.loyalty_reward_detail_button_fully_redeem)
            }
            1 -> {
                val action = p1 as MyCartAction
                (target as MyCartV2Activity).handleAction(action)
            }
            2 -> {
                val subCategory = p1 as SubCategoryModel
                (target as SubCategoryAdapter).onClick(subCategory)
            }
            3 -> {
                val navArgument = p1 as NavArgumentBuilder
                // FloatType is set unconditionally. A null target leaves the argument with no
                // default.
                target as Float?
                navArgument.type = NavType.FloatType
                if (target != null) {
                    navArgument.defaultValue = target
                }
            }
            4 -> {
                val show = p1 as Boolean
                // The activity finishes only when isInstaller and the incoming flag are both true;
                // in every other case this branch does nothing.
                if ((target as ChatWindowActivity).isInstaller && show) {
                    target.finish()
                }
            }
            5 -> {
                p1 as Boolean?
                val activity = target as NotificationDetailActivity
                activity.lifecycleScope.launch {
                    activity.notifyAdapterChanged()
                }
            }
            6 -> {
                p1 as Boolean
                val binding = (target as TaxInvoiceBottomSheetDialogFragment).binding
                // The save button's enabled state follows the flag directly, so false disables it.
                binding.btTaxSave.isEnabled = p1
            }
            else -> {
                val result = p1 as List<ProductFilterModel>?
                val adapter = (target as FilterSideSheetDialogFragment).sectionAdapter.value
                // Each filter is mutated in place: its selectedOption becomes a new mutable copy
                // of the current selected-filter value, or null when that value is null. A null
                // result submits null to the adapter.
                val destination = result?.map { productFilter ->
                    val statesMap = target.viewModel.selectedFilter.value
                    productFilter.selectedOption = statesMap?.toMutableList()
                    productFilter
                }
                adapter.submitList(destination)
                // The keyboard is hidden through the host activity after the list is submitted.
                // requireActivity throws if the fragment is not attached.
                val activity = target.requireActivity()
                activity.hideKeyboard()
            }
        }
    }
}
