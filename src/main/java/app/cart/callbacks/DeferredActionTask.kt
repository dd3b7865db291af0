/*
 * Runs one of four deferred actions chosen by caseId, casting owner and target to what that case
 * needs, and always returns Unit. Case 0 records the remove-product entry point and then deletes
 * the product, and case 1 reads payment order arguments from a back stack entry and navigates with
 * them. Case 2 and every other id invoke owner as a callback with target as its argument.
 */
package app.cart.callbacks

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.loyalty.LoyaltyConfigItem
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

// caseId picks the deferred action: product removal, payment order navigation, filter/loyalty callbacks
public class DeferredActionTask(
    val caseId: Int,
    val owner: Any,
    val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel = owner as MyCartV2ViewModel
                // The entry point is set before deletedProduct, so the deletion that follows runs
                // with REMOVE_PRODUCT as its entry point.
                viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.REMOVE_PRODUCT)
                viewModel.input.deletedProduct(target as String, true)
                return Unit
            }
            1 -> {
                // Missing arguments fall back to an empty Bundle, and navigation happens only when
                // a PaymentOrderArgs is found under "paymentOrder".
                val arguments = (owner as NavBackStackEntry).arguments
                (arguments ?: Bundle()).getParcelableCompat(
                    "paymentOrder", PaymentOrderArgs::class.java
                )?.let { (target as CheckoutNavigationActions).navigateToPaymentOrder(it) }
                return Unit
            }
            2 -> {
                (owner as Function1<ProductSearchFilterModel.Options, Unit>).invoke(target as ProductSearchFilterModel.Options)
                return Unit
            }
            else -> {
                (owner as Function1<LoyaltyConfigItem, Unit>).invoke(target as LoyaltyConfigItem)
                return Unit
            }
        }
    }
}
