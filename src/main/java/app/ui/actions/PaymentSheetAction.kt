package app.ui.actions

import androidx.compose.material3.BottomSheetScaffoldState
import com.zalvator.app.ui.review.detail.SheetVisibilityToggle
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.toPaymentMethodArgs
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Either launches the bottom sheet coroutine and calls the callback, or converts a payment
 * transaction to [PaymentMethodArgs] and passes it to the callback, depending on [tag].
 */
class PaymentSheetAction(
    @JvmField val scope: Any,
    @JvmField val onClick: Any,
    @JvmField val data: Any,
    @JvmField val tag: Int
) : Function0<Unit?> {
    /**
     * Every argument is cast according to tag, so a caller must pair the tag with matching
     * argument types or a ClassCastException follows.
     */
    override fun invoke(): Unit? = when (tag) {
        // For this tag scope is a CoroutineScope, data the sheet state and onClick a no-argument
        // callback.
        Tag.SHEET_TOGGLE -> (scope as CoroutineScope).launch(
            block = { SheetVisibilityToggle(data as BottomSheetScaffoldState) }
        ).run {
            (onClick as Function0<Unit>)()
        }
        else -> (scope as Function1<PaymentMethodArgs, Unit>)(
            (onClick as GetOrderDetailPaymentTransactionModel).toPaymentMethodArgs(
                orderNo = data as String
            )
        )
    }

    /**
     * Any tag other than SHEET_TOGGLE takes the payment branch, where scope is the callback,
     * onClick the transaction and data the order code.
     */
    private object Tag {
        const val SHEET_TOGGLE = 0
    }
}
