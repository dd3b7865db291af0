/*
 * Kind picks the behaviour. Kind 0 only casts its argument to a nullable Boolean. Any other kind
 * adds rows to a LazyListScope. Every path returns Unit.
 */
package callbacks

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.seller.compose.category.`ComposableSingletons$SellerCategoryScreenKt`

class LazyColumnContentLambda(
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(container: Any?): Any {
        when (kind) {
            0 -> {
                container as Boolean?
            }
            else -> {
                // Any argument that is not a LazyListScope throws ClassCastException here. The
                // count is fixed at four, so indexes 0 to 3 all get the same shared content
                // lambda.
                container as LazyListScope
                container.items(
                    4,
                    itemContent = `ComposableSingletons$SellerCategoryScreenKt`.`lambda$1083198775`
                )
            }
        }
        return Unit
    }

}
