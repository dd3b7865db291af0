/*
 * Callback whose behaviour is fixed by the kind chosen at construction. Only kind 0 produces a
 * value, turning a grid span scope into a span that covers the whole line.
 */
package productlisting

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.customviews.EmptyStateView
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod

/**
 * Shared callback picked by [kind]: spans a full grid line, otherwise accepts its argument and does nothing.
 */
class LazyGridMultiHandler(
    private val kind: Int
) : Function1<Any?, Any?> {
    
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val spanScope = arg as LazyGridItemSpanScope
                // maxLineSpan is the number of columns in the current line, so in a grid with 2
                // columns the item takes both.
                return GridItemSpan(spanScope.maxLineSpan)
            }
            // The other kinds only cast their argument and return Unit, so an argument of the
            // wrong type throws ClassCastException.
            1 -> {
                val chatView = arg as EmptyStateView
                val companion = ChatEntryPointActivity.Companion
                return Unit
            }
            2 -> {
                arg as PointerInputChange
                return Unit
            }
            else -> {
                val paymentMethod = arg as CheckoutPaymentMethod
                return Unit
            }
        }
    }
}
