/*
 * Handles one argument, with the kind choosing what is done to it. Kind 0 sets a Compose test tag,
 * and kind 1 accepts an action and does nothing with it. Any other kind gives a Glide request
 * builder the same placeholder and error drawable.
 */
package app.ui.callbacks2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.bumptech.glide.RequestBuilder
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction

class ProductSelectNoOpLambda(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            (arg as SemanticsPropertyReceiver).testTag = "ServiceVariantList"
            Unit
        }
        1 -> {
            arg as UnifiedProductsAction
            Unit
        }
        else -> {
            // Glide options are applied on the same builder, which is returned as is
            val builder = arg as RequestBuilder<*>
            builder.placeholder(com.zalvator.di.R.drawable.placeholder_logo_square_rounded)
            builder.error(com.zalvator.di.R.drawable.placeholder_logo_square_rounded)
            builder
        }
    }
}
