package productlisting

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing

/**
 * Shared callback picked by [kind]: maps a listing to its item id as a key, otherwise ignores a Boolean.
 */
class ProductListingIdMapper(
    private val kind: Int
) : Function1<Any?, Any?> {
    
    /**
     * Kind 0 is used as the paging item key, so ids must be unique within the list.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val listing = p1 as ProductListing
                // toDefaultValue turns the id into a key value that itemKey can take.
                listing.item.id.toDefaultValue()
            }
            // Kinds 1 and 2 both just cast to Boolean and return Unit.
            1 -> {
                p1 as Boolean
                Unit
            }
            else -> {
                p1 as Boolean
                Unit
            }
        }
    }
}
