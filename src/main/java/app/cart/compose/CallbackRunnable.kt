/*
 * Packs one of seven deferred actions into a single zero-argument function. Each constructor
 * stores an opcode plus two untyped slots, and invoke casts those slots to the types its branch
 * expects and returns that branch's value. Opcodes 0 through 5 have their own branches, and any
 * other value runs the credit card branch. Wrong slot types only show up when invoke runs, as a
 * failed cast.
 */
package app.cart.compose

import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.zalvator.component.cropper.state.DynamicCropState
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.payment.CreditCardModel
import kotlin.jvm.internal.Ref

/**
 * Callback runnable dispatching on opcode to promotion, crop, coupon list, credit card and Braze helpers
 */
class CallbackRunnable(
    private val opcode: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any> {

    /**
     * The listener goes into target and the card into argument, the reverse of this constructor's
     * parameter order, and opcode 6 sends invoke to the else branch.
     */
    constructor(creditCard: CreditCardModel, payDebtListener: (String) -> Unit) : this(
        6,
        payDebtListener,
        creditCard
    )

    override operator fun invoke(): Any {
        return when (opcode) {
            0 -> {
                val onCouponSelected = target as (SellerModel.PromotionModel.ShopPromotionModel) -> Unit
                onCouponSelected(argument as SellerModel.PromotionModel.ShopPromotionModel)
            }
            1 -> {
                com.braze.events.d.b(target as Class<*>, argument as com.braze.events.d)
            }
            2 -> {
                val dynamicCropState = target as DynamicCropState
                // The draw rect is stored before the callback runs, so the callback sees the rect
                // rebuilt from the current transformation.
                dynamicCropState.drawAreaRect = dynamicCropState.updateImageDrawRectFromTransformation()
                (argument as () -> Unit).invoke()
            }
            3 -> {
                val onReceiveCoupons = target as ((List<*>) -> Unit)?
                onReceiveCoupons?.invoke(argument as List<*>)
                // An explicit Unit keeps the result non-null, because the safe call yields null
                // when no listener is set.
                Unit
            }
            4 -> {
                InAppMessageHtmlBase.n(target as String, argument as String)
            }
            5 -> {
                com.braze.triggers.managers.f.a(
                    target as com.braze.triggers.events.b_2,
                    argument as Ref.ObjectRef<*>
                )
            }
            else -> {
                // Forwards the card id when present
                val onCardSelected = target as (String) -> Unit
                (argument as CreditCardModel).userCardId?.let(onCardSelected)
                // A null userCardId skips the listener, and let then yields null, so Unit is
                // returned to satisfy the non-null result.
                Unit
            }
        }
    }
}
