/*
 * Registers every destination of the order detail payment flow on the NavGraphBuilder passed as
 * arg. Each destination gets a route pattern, argument definitions and content. The activity,
 * navigation actions and NavHostController come in through first, second and third, and each
 * screen receives only the ones it needs. Route strings here must match the ones used elsewhere,
 * such as orderDetail, which PaymentMethodActionHandler pops back to.
 */
package app.ui.callbacks8

import com.zalvator.app.compose.util.navContent
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.compose.util.navParcelableNullable
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.order.detail.CardSelectionRoute
import com.zalvator.app.ui.order.detail.CreditCardVerificationNavEntry
import com.zalvator.app.ui.order.detail.MobileBankingRoute
import com.zalvator.app.ui.order.detail.MobileBankingVerificationRoute
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.order.detail.OrderDetailScreenRoute
import com.zalvator.app.ui.order.detail.PaymentAddCreditCardRoute
import com.zalvator.app.ui.order.detail.PaymentFailureRoute
import com.zalvator.app.ui.order.detail.PaymentMethodRoute
import com.zalvator.app.ui.order.detail.PaymentSuccessRoute
import com.zalvator.app.ui.order.detail.PaymentVerificationNavEntry
import com.zalvator.app.util.registerScreen
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.CreditCardArgs
import unnamed.navBoolean
import unnamed.navParcelable

/**
 * Kind 0 builds the order detail navigation graph.
 */
class PaymentNavGraphBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Only kind 0 does anything; arg must be the NavGraphBuilder, first the activity
                // and second the navigation actions.
                val builder = arg as NavGraphBuilder
                val activity = first as OrderDetailComposeActivity
                val actions = second as OrderDetailNavigationActions
                // orderDetail takes no route arguments. Its content is wrapped through
                // composableLambdaInstance and navContent instead of a lambda over the back stack
                // entry.
                builder.registerScreen(
                    "orderDetail",
                    emptyList(),
                    emptyList(),
                    navContent(composableLambdaInstance(685163286, true, OrderDetailScreenRoute(activity, actions)))
                )
                // navController is cast only after orderDetail is registered, since that screen
                // does not use it.
                val navController = third as NavHostController
                // args is a nullable parcelable query argument, so the payment method screen can
                // open with or without PaymentMethodArgs.
                builder.registerScreen(
                    "payment/method?args={args}",
                    listOf(navParcelableNullable("args", PaymentMethodArgs::class.java)),
                    emptyList(),
                    { entry -> PaymentMethodRoute(navController, activity, actions)(this, entry) }
                )
                // creditCard is a required parcelable. bypassIPPCardSelection defaults to false
                // when the route omits it.
                builder.registerScreen(
                    "payment/method/creditCard/add?creditCard={creditCard}&bypassIPPCardSelection={bypassIPPCardSelection}",
                    listOf(
                        navParcelable("creditCard", CreditCardArgs::class.java),
                        navBoolean("bypassIPPCardSelection", false)
                    ),
                    emptyList(),
                    { entry -> PaymentAddCreditCardRoute(navController, activity, actions)(this, entry) }
                )
                // Card selection takes its args as a path segment instead of a query parameter. It
                // is registered with named content, leaving the third parameter at its default.
                builder.registerScreen(
                    "payment/ipp/cartSelection/{args}",
                    listOf(navParcelable("args", PaymentIPPSelectionArgs::class.java)),
                    content = navContent(composableLambdaInstance(-1703592817, true, CardSelectionRoute(navController, activity, actions)))
                )
                // Verification content gets the activity and navController but not the navigation
                // actions.
                builder.registerScreen(
                    "payment/method/creditCard/verification?creditCard={creditCard}",
                    listOf(navParcelable("creditCard", CreditCardArgs::class.java)),
                    emptyList(),
                    { entry -> CreditCardVerificationNavEntry(activity, navController)(this, entry) }
                )
                // This route and the processMobileBankingPending route both read a
                // PaymentOrderArgs named paymentOrder. This one renders
                // PaymentVerificationNavEntry, while the other renders
                // MobileBankingVerificationRoute.
                builder.registerScreen(
                    "payment/order?paymentOrder={paymentOrder}",
                    listOf(navParcelable("paymentOrder", PaymentOrderArgs::class.java)),
                    emptyList(),
                    { entry -> PaymentVerificationNavEntry(activity, actions)(this, entry) }
                )
                // The success and error screens receive only the activity, with no navigation
                // actions or controller.
                builder.registerScreen(
                    "payment/order/success?paymentSuccess={paymentSuccess}",
                    listOf(navParcelable("paymentSuccess", PaymentSuccessArgs::class.java)),
                    emptyList(),
                    navContent(composableLambdaInstance(276028498, true, PaymentSuccessRoute(activity)))
                )
                builder.registerScreen(
                    "payment/order/error?paymentError={paymentError}",
                    listOf(navParcelable("paymentError", PaymentErrorArgs::class.java)),
                    emptyList(),
                    navContent(composableLambdaInstance(-1927409261, true, PaymentFailureRoute(activity)))
                )
                // The mobile banking list takes no route arguments and gets the activity and
                // navController.
                builder.registerScreen(
                    "payment/method/mobileBankingList",
                    emptyList(),
                    emptyList(),
                    navContent(composableLambdaInstance(164120276, true, MobileBankingRoute(activity, navController)))
                )
                builder.registerScreen(
                    "payment/processMobileBankingPending?paymentOrder={paymentOrder}",
                    listOf(navParcelable("paymentOrder", PaymentOrderArgs::class.java)),
                    emptyList(),
                    { entry -> MobileBankingVerificationRoute(activity, actions)(this, entry) }
                )
                // Unit is returned whether or not kind matched.
                return Unit
            }
        }
        return Unit
    }
}

