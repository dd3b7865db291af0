/*
 * Checks that the wishlist model formats its prices as whole numbers with thousands grouping.
 */
package com.zalvator.model.model.product.wishlist

import org.junit.Assert.assertEquals
import org.junit.Test

/** The wishlist item's price texts. */
class ProductWishlistModelTest {

    @Test
    fun thePackagePriceShowsTheBulkPrice() {
        val item = ProductWishlistModel(originalPrice = 1590.0, bulkPrice = 1290.0, price = 1490.0, bulkQuantity = 10)

        // 1290.0 becomes "1,290": a comma grouping and no decimal part.
        assertEquals("1,290", item.getPricePackageDisplayFormatted())
        assertEquals("1,590", item.getPriceOriginalDisplayFormatted())
    }
}
