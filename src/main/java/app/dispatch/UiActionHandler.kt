/*
 * Implements a one-argument function whose behaviour is fixed at construction by caseId, so one
 * class can serve as many different callbacks. Each invoke casts the stored target and the
 * incoming argument to the types that branch expects, then calls into the target. The branches
 * show a snackbar, register a navigation screen, forward filter clicks, configure a navigation
 * argument, launch coroutines on an activity's lifecycle scope, set semantics, wire a click
 * handler, or open a product condition sheet. If caseId is paired with a target or argument of
 * another type, the cast fails when invoke runs.
 */
package app.dispatch

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import app.productdetail.ConditionBottomSheetContent
import app.taxinvoice.AddressClickHandler
import com.zalvator.app.databinding.FragmentBottomSheetTaxInvoiceInfoBinding
import com.zalvator.app.databinding.FragmentProductDetailBinding
import com.zalvator.app.ui.cart.MyCartScreenLambda
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.ui.cart.Screen
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterClick
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.registerScreen
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.detail.ConditionModel
import kotlinx.coroutines.launch

// Single-argument callback that runs the action selected by caseId against the given target.
@Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class UiActionHandler(
    val target: Any?,
    val caseId: Int,
) : (Any?) -> Unit {
    /**
     * Nothing is type-checked before casting, so each branch relies on the caller matching caseId
     * with the right target and argument. Any caseId outside 0 to 7 falls into the product
     * condition branch.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val message = p1 as String
                (target as LoyaltyRewardDetailActivity).snackbarNegative(message)
            }
            1 -> {
                val toNextNavigation = p1 as NavGraphBuilder
                // Only the cart route is registered on the supplied graph builder. Its content is
                // produced by MyCartScreenLambda, which is bound to the cart activity held in
                // target.
                toNextNavigation.registerScreen(Screen.MyCart.route) {
                    MyCartScreenLambda(target as MyCartV2Activity).invoke(it)
                }
            }
            2 -> {
                val action = p1 as ProductTypeFilterClick
                // A list event first replaces the adapter's itemsSelected with the event's filters
                // converted to an ArrayList, then notifies. A single-selection event only notifies
                // and leaves itemsSelected as it was.
                when (action) {
                    is ProductTypeFilterClick.ProductTypeSelected -> {
                        (target as ProductTypeFilterAdapter).onSelectedFilter?.invoke(action)
                    }
                    is ProductTypeFilterClick.ProductTypeFilterList -> {
                        (target as ProductTypeFilterAdapter).itemsSelected = action.listFilter.toArrayList()
                        (target as ProductTypeFilterAdapter).onSelectedFilter?.invoke(action)
                    }
                }
            }
            3 -> {
                val navArgument = p1 as NavArgumentBuilder
                target as BooleanArray?
                val arrayType = NavType.BoolArrayType
                // The type is set to BoolArrayType every time. A default is assigned only when
                // target is non-null, so a null target leaves the argument with no default.
                navArgument.type = arrayType
                if (target != null) {
                    navArgument.defaultValue = target as BooleanArray
                }
            }
            4 -> {
                p1 as Boolean?
                val activity = target as ChatWindowActivity
                // The Boolean argument is cast but never read. Each call launches a new coroutine
                // in the activity's lifecycle scope, so the scroll runs asynchronously and is
                // cancelled along with that scope.
                activity.lifecycleScope.launch {
                    activity.scrollToNewestMessageJob()
                }
            }
            5 -> {
                val semantic = p1 as SemanticsPropertyReceiver
                // Here target holds the accessibility text. The Image role makes assistive
                // services announce the node as an image with that description.
                semantic.contentDescription = target as String
                semantic.role = Role.Image
            }
            6 -> {
                p1 as Boolean?
                val activity = target as NotificationDetailActivity
                // As in case 4, the argument is ignored and the refresh runs in a fresh
                // lifecycle-scoped coroutine.
                activity.lifecycleScope.launch {
                    activity.refreshNotifications()
                }
            }
            7 -> {
                p1 as AddressModel?
                val address = p1
                // The address may be null and is passed through unchanged to AddressClickHandler
                // with case 1. That handler is attached to the address layout through
                // setOnDelayClickable.
                val binding = (target as TaxInvoiceBottomSheetDialogFragment).binding as FragmentBottomSheetTaxInvoiceInfoBinding
                binding.layoutAddress.setOnDelayClickable(
                    AddressClickHandler(1, target as TaxInvoiceBottomSheetDialogFragment, address)
                )
            }
            else -> {
                val model = p1 as ConditionModel
                // read is true only for the type INSTALLATION_PARTNER. It gates the view model
                // event below and is also passed as the last argument to the web view sheet.
                val read = model.type == "INSTALLATION_PARTNER"
                val showInWebview = model.type == "fda" || model.type == "tis"
                // The types fda and tis render the condition as Compose content in the fragment's
                // bottom sheet view. Every other type opens the HTML web view sheet instead. For
                // example, INSTALLATION_PARTNER takes the else path with read true, so the
                // read-more event fires and true is passed along.
                if (showInWebview || model.type == "tis") {
                    val binding = (target as ProductDetailFragment).binding as FragmentProductDetailBinding
                    binding.viewBottomSheet.setContent {
                        ConditionBottomSheetContent(model, target as ProductDetailFragment)
                    }
                } else {
                    if (read) {
                        (target as ProductDetailFragment).productDetailViewModel.input.eventReadMoreInstallationServiceDetailsClicked()
                    }
                    (target as ProductDetailFragment).appRoutable.toHtmlWebViewBottomSheet(
                        (target as ProductDetailFragment).fragmentActivity,
                        model.title,
                        model.descriptionHtml,
                        null,
                        read
                    )
                }
            }
        }
    }
}
