/*
 * Returns a value by kind for a product listing screen: a listing's item id, an image painter
 * state passed straight through, or Unit for the remaining kinds.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import coil.compose.AsyncImagePainter
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing

class ListingValueLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }

            // Kinds 1, 4 and any unlisted value return Unit without looking at the argument.
            1 -> Unit
            2 -> {
                val listing = arg as ProductListing
                // The id goes through toDefaultValue before being returned.
                listing.item.id.toDefaultValue()
            }

            // Kind 3 returns the painter state itself after the cast, acting as an identity
            // mapping.
            3 -> arg as AsyncImagePainter.State
            4 -> Unit
            else -> Unit
        }
    }
}
