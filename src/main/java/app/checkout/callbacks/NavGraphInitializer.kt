package app.checkout.callbacks

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.zalvator.app.compose.util.navParcelableNullable
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.checkout.CheckoutRoute
import com.zalvator.app.ui.checkout.IppCardSelectionRoute
import com.zalvator.app.ui.checkout.PaymentAddCreditCardRoute
import com.zalvator.app.ui.checkout.PaymentErrorRoute
import com.zalvator.app.ui.checkout.PaymentMethodScreenRoute
import com.zalvator.app.ui.checkout.PaymentMobileBankingRoute
import com.zalvator.app.ui.checkout.PaymentMobileBankingRoute2
import com.zalvator.app.ui.checkout.PaymentMyCardRoute
import com.zalvator.app.ui.checkout.PaymentPendingRoute
import com.zalvator.app.ui.checkout.PaymentSuccessRoute
import com.zalvator.app.ui.checkout.PaymentVerificationContent
import com.zalvator.app.ui.checkout.PaymentVerificationRoute
import com.zalvator.app.ui.checkout.SelectShipmentOptionRoute
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.checkout.ShipmentOptionArgs
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.CreditCardArgs

import unnamed.navBoolean
import unnamed.navParcelable

/**
 * Registers every checkout destination; route strings here must match those used to navigate and
 * pop, such as "checkout" and "payment/method?args={args}".
 */
internal class NavGraphInitializer(
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(p1: NavGraphBuilder) {

        // General Checkout Screen
        p1.registerScreen(
            destination = "checkout",
            extraActions = listOf(),
            arguments = listOf(),
            content = {
                CheckoutRoute(
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // Payment method
        p1.registerScreen(
            destination = "payment/method?args={args}",
            extraActions = listOf(
                navParcelableNullable(
                    name = "args",
                    parcelableClass = PaymentMethodArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentMethodScreenRoute(
                    navController = navController,
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // add credit card
        p1.registerScreen(
            destination = "payment/method/creditCard/add?creditCard={creditCard}&bypassIPPCardSelection={bypassIPPCardSelection}",
            extraActions = listOf(
                navParcelable(
                    name = "creditCard",
                    parcelableClass = CreditCardArgs::class.java
                ),
                navBoolean(
                    name = "bypassIPPCardSelection",
                    defaultValue = false
                )
            ),
            arguments = listOf(),
            content = {
                PaymentAddCreditCardRoute(
                    navController = navController,
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // credit card verification
        p1.registerScreen(
            destination = "payment/method/creditCard/verification?creditCard={creditCard}",
            extraActions = listOf(
                navParcelable(
                    name = "creditCard",
                    parcelableClass = CreditCardArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentVerificationRoute(
                    activity = activity,
                    navController = navController
                )
            }
        )

        // my card
        p1.registerScreen(
            destination = "payment/method/creditCard/creditCardList",
            extraActions = listOf(),
            arguments = listOf(),
            content = {
                PaymentMyCardRoute(
                    activity = activity,
                )
            }
        )

        // payment pending
        p1.registerScreen(
            destination = "payment/processPending?paymentOrder={paymentOrder}",
            extraActions = listOf(
                navParcelable(
                    name = "paymentOrder",
                    parcelableClass = PaymentOrderArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentPendingRoute(
                    navigationActions = navigationActions
                )
            }
        )

        // mobile banking pending
        p1.registerScreen(
            destination = "payment/processMobileBankingPending?paymentOrder={paymentOrder}",
            extraActions = listOf(
                navParcelableNullable(
                    name = "paymentOrder",
                    parcelableClass = PaymentOrderArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentMobileBankingRoute2(
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // select ipp card
        p1.registerScreen(
            destination = "payment/ipp/cartSelection/{args}",
            extraActions = listOf(
                navParcelable(
                    name = "args",
                    parcelableClass = PaymentIPPSelectionArgs::class.java
                )
            ),
            content = {
                IppCardSelectionRoute(
                    navController = navController,
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // shipment option
        p1.registerScreen(
            destination = "shipment/option?shipmentOption={shipmentOption}",
            extraActions = listOf(
                navParcelable(
                    name = "shipmentOption",
                    parcelableClass = ShipmentOptionArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                SelectShipmentOptionRoute(
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // payment order
        p1.registerScreen(
            destination = "payment/order?paymentOrder={paymentOrder}",
            extraActions = listOf(
                navParcelable(
                    name = "paymentOrder",
                    parcelableClass = PaymentOrderArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentVerificationContent(
                    activity = activity,
                    navigationActions = navigationActions
                )
            }
        )

        // payment success
        p1.registerScreen(
            destination = "payment/order/success?paymentSuccess={paymentSuccess}",
            extraActions = listOf(
                navParcelable(
                    name = "paymentSuccess",
                    parcelableClass = PaymentSuccessArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentSuccessRoute(
                    activity = activity
                )
            }
        )

        // payment error
        p1.registerScreen(
            destination = "payment/order/error?paymentError={paymentError}",
            extraActions = listOf(
                navParcelable(
                    name = "paymentError",
                    parcelableClass = PaymentErrorArgs::class.java
                )
            ),
            arguments = listOf(),
            content = {
                PaymentErrorRoute(
                    activity = activity
                )
            }
        )

        // mobile banking
        p1.registerScreen(
            destination = "payment/method/mobileBankingList",
            extraActions = listOf(),
            arguments = listOf(),
            content = {
                PaymentMobileBankingRoute(
                    activity = activity,
                    navController = navController
                )
            }
        )
    }
}
