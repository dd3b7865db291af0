/*
 * Builds the checkout navigation graph by registering thirteen screens on the given builder, each
 * with a route pattern, its typed arguments and a content lambda. Each content lambda constructs
 * the screen's route object from the shared controller, activity and navigation actions, then
 * calls it with the composable scope and back-stack entry. Arguments are parcelable objects or one
 * boolean, decoded from the placeholders named in braces in each route. The route strings double
 * as destinations popped to by the action handlers, so they must stay in step with those callers.
 */
package app.checkout.callbacks

import androidx.compose.runtime.currentComposer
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
 * Holds the three collaborators shared by every screen. Each content lambda receives them and
 * builds a fresh route object on every composition of that destination. Routes take different
 * subsets: the card-verification and mobile-banking-list screens get the activity and controller,
 * the payment-pending screen gets only the navigation actions, and the success, error and
 * saved-card screens get only the activity. The general checkout, payment-method, add-card, IPP
 * selection and shipment screens get the activity together with the navigation actions, and some
 * of them also get the controller.
 */
internal class NavGraphInitializer(
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Each placeholder name in a route must equal an argument name, or the value is not decoded.
     * For example, the add-card route reads creditCard and bypassIPPCardSelection, and the latter
     * is false when absent. The payment-method args and the mobile-banking-pending order are
     * nullable, while every other parcelable argument is required. Some route objects are invoked
     * with the current composer and a zero flags value, others with only the scope and entry. The
     * call form must match that route's invoke signature. Renaming "checkout" or
     * "payment/method?args={args}" breaks the popBackStack calls in the action handlers.
     */
    override fun invoke(builder: NavGraphBuilder) {

        // General Checkout Screen
        builder.registerScreen(
            route = "checkout",
            arguments = listOf(),
            deepLinks = listOf(),
            content = {
                CheckoutRoute(
                    activity,
                    navigationActions
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // Payment method
        builder.registerScreen(
            route = "payment/method?args={args}",
            arguments = listOf(
                navParcelableNullable(
                    name = "args",
                    clazz = PaymentMethodArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentMethodScreenRoute(
                    navController = navController,
                    activity = activity,
                    navigationActions = navigationActions
                )(this, it)
            }
        )

        // add credit card
        builder.registerScreen(
            route = "payment/method/creditCard/add?creditCard={creditCard}&bypassIPPCardSelection={bypassIPPCardSelection}",
            arguments = listOf(
                navParcelable(
                    name = "creditCard",
                    clazz = CreditCardArgs::class.java
                ),
                navBoolean(
                    name = "bypassIPPCardSelection",
                    defaultValue = false
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentAddCreditCardRoute(
                    navController = navController,
                    activity = activity,
                    navigationActions = navigationActions
                )(this, it)
            }
        )

        // credit card verification
        builder.registerScreen(
            route = "payment/method/creditCard/verification?creditCard={creditCard}",
            arguments = listOf(
                navParcelable(
                    name = "creditCard",
                    clazz = CreditCardArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentVerificationRoute(
                    activity = activity,
                    navController = navController
                )(this, it)
            }
        )

        // my card
        builder.registerScreen(
            route = "payment/method/creditCard/creditCardList",
            arguments = listOf(),
            deepLinks = listOf(),
            content = {
                PaymentMyCardRoute(
                    activity
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // payment pending
        builder.registerScreen(
            route = "payment/processPending?paymentOrder={paymentOrder}",
            arguments = listOf(
                navParcelable(
                    name = "paymentOrder",
                    clazz = PaymentOrderArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentPendingRoute(
                    navigationActions
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // mobile banking pending
        builder.registerScreen(
            route = "payment/processMobileBankingPending?paymentOrder={paymentOrder}",
            arguments = listOf(
                navParcelableNullable(
                    name = "paymentOrder",
                    clazz = PaymentOrderArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentMobileBankingRoute2(
                    activity = activity,
                    navigationActions = navigationActions
                )(this, it)
            }
        )

        // select ipp card
        builder.registerScreen(
            route = "payment/ipp/cartSelection/{args}",
            arguments = listOf(
                navParcelable(
                    name = "args",
                    clazz = PaymentIPPSelectionArgs::class.java
                )
            ),
            content = {
                IppCardSelectionRoute(
                    navController,
                    activity,
                    navigationActions
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // shipment option
        builder.registerScreen(
            route = "shipment/option?shipmentOption={shipmentOption}",
            arguments = listOf(
                navParcelable(
                    name = "shipmentOption",
                    clazz = ShipmentOptionArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                SelectShipmentOptionRoute(
                    activity,
                    navigationActions
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // payment order
        builder.registerScreen(
            route = "payment/order?paymentOrder={paymentOrder}",
            arguments = listOf(
                navParcelable(
                    name = "paymentOrder",
                    clazz = PaymentOrderArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentVerificationContent(
                    activity = activity,
                    navigationActions = navigationActions
                )(this, it)
            }
        )

        // payment success
        builder.registerScreen(
            route = "payment/order/success?paymentSuccess={paymentSuccess}",
            arguments = listOf(
                navParcelable(
                    name = "paymentSuccess",
                    clazz = PaymentSuccessArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentSuccessRoute(
                    activity
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // payment error
        builder.registerScreen(
            route = "payment/order/error?paymentError={paymentError}",
            arguments = listOf(
                navParcelable(
                    name = "paymentError",
                    clazz = PaymentErrorArgs::class.java
                )
            ),
            deepLinks = listOf(),
            content = {
                PaymentErrorRoute(
                    activity
                ).invoke(this, it, currentComposer, 0)
            }
        )

        // mobile banking
        builder.registerScreen(
            route = "payment/method/mobileBankingList",
            arguments = listOf(),
            deepLinks = listOf(),
            content = {
                PaymentMobileBankingRoute(
                    activity,
                    navController
                ).invoke(this, it, currentComposer, 0)
            }
        )
    }
}
