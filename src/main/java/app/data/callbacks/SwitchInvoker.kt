/*
 * Selects one of three deferred actions by kind. It either tears down a notification subscription,
 * returns an external call's result, or forwards a payment method to a tap callback.
 */
package app.data.callbacks

import com.zalvator.domain.repository.NotificationRepositoryImpl
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.channels.ProducerScope
import kotlin.reflect.KProperty

class SwitchInvoker(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val repository = target as NotificationRepositoryImpl
            val closeScope = argument as ProducerScope<*>
            // Removes the subscription first, then closes the producer's channel so that its
            // collector completes.
            repository.removeSubscription()
            closeScope.channel.close()
            Unit
        }

        1 -> com.braze.support.delegates.a_2.a(target, argument as KProperty<*>)

        else -> {
            @Suppress("UNCHECKED_CAST")
            val onItemTapped =
                target as Function1<RecentPaymentMethodModel, Unit>
            onItemTapped(argument as RecentPaymentMethodModel)
            Unit
        }
    }
}
