/*
 * Dispatches one of four unrelated callbacks from a single Function1, chosen by caseId at
 * construction, with owner and target cast to the types that case needs. Case 0 hands a cart
 * product event to the event cutter, and case 1 applies a recent payment method and returns to the
 * checkout route. Case 2 maps a checkout UI state to a new Success, and every other id registers
 * the affiliate screens on a nav graph. Only case 2 returns a meaningful value; the rest return
 * Unit.
 */
package app.cart.callbacks

import com.zalvator.app.compose.util.navContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.affiliate.AffiliateAgentRegistrationRoute
import com.zalvator.app.ui.affiliate.AffiliateLandingRoute
import com.zalvator.app.ui.affiliate.AffiliateNavigationActions
import com.zalvator.app.ui.affiliate.AffiliateRegistrationRoute
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

// caseId picks the callback: cart product event, recent payment selection, checkout state update or affiliate nav graph
class CartCheckoutNavLambda(
    val caseId: Int,
    val owner: Any,
    val target: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // The cutter receives a CartActionLambda built from the cart view model and the
            // clicked product; the view model is not called directly here.
            0 -> {
                (owner as MultipleEventsCutterManager).processEvent(
                    CartActionLambda(0, target as MyCartV2ViewModel, p1 as SellerModel.ProductModel) as () -> Unit
                )
                return Unit
            }
            1 -> {
                (owner as CheckoutComposeActivity).viewModel.input.setSelectRecentPaymentMethod(p1 as RecentPaymentMethodModel, true)
                (target as NavHostController).popBackStack("checkout", false)
                return Unit
            }
            2 -> {
                // p1 must convert to a Success, because the !! below throws if toSuccess returns
                // null. If its state is null, the new Success carries a null state. The address
                // comes from target, while the quotation summary and redeem flag come from p1.
                val success = (p1 as CheckOutUiState).toSuccess()
                // only the fourth copy argument changes: the temporary invalid products
                return CheckOutUiState.Success(
                    success!!.state?.let {
                        it.copy(
                            it.component1(), it.component2(), it.component3(),
                            (owner as CheckoutViewModelImpl).tempInvalidProduct, it.component5()
                        )
                    },
                    (target as CheckOutUiState.Success).addressModel,
                    p1.toSuccess()?.quotationSummaryModel,
                    p1.toSuccess()?.isCheckedRedeemPoint
                )
            }
            else -> {
                // Each route string gets its own composable: the landing route also receives the
                // navigation actions, while both registration routes receive only the activity.
                val builder = p1 as NavGraphBuilder
                val actions = target as AffiliateNavigationActions
                val activity = owner as AffiliateActivity
                builder.registerScreen(
                    "affiliate/landing",
                    content = navContent(composableLambdaInstance(-1420018913, true, AffiliateLandingRoute(activity, actions)))
                )
                builder.registerScreen(
                    "affiliate/registration",
                    content = navContent(composableLambdaInstance(397686742, true, AffiliateRegistrationRoute(activity)))
                )
                builder.registerScreen(
                    "affiliate/registration/agent",
                    content = navContent(composableLambdaInstance(-1021637289, true, AffiliateAgentRegistrationRoute(activity)))
                )
                return Unit
            }
        }
    }
}
