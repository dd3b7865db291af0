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
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val listing = arg as ProductListing
                // toDefaultValue turns the id into a key value that itemKey can take.
                listing.item.id.toDefaultValue()
            }
            // Kinds 1 and 2 both just cast to Boolean and return Unit.
            1 -> {
                arg as Boolean
                Unit
            }
            else -> {
                arg as Boolean
                Unit
            }
        }
    }
}
