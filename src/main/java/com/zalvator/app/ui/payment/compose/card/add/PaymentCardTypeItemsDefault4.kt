/*
 * Draws one card type row of a lazy list by looking up items[index] and passing it to
 * PaymentCardTypeItem. The invoke method first builds a dirty mask from changed and from the
 * composer's checks on scope and index. It then either runs the body inside a replace group, with
 * optional tracing, or skips to the group's end.
 */
package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PaymentCardTypeItemsDefault4(private val items: List<Int>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // For example, with changed 0 and both scope and index unchanged, dirty is 2 or 16, which
        // is 18. 18 and 0x93 is 18, not 146, so the body still runs.
        if ((dirty and 0x93) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            val cardType = items[index]
            composer.startReplaceGroup(1787040430)
            PaymentCardTypeItem(
                cardType,
                composer,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
