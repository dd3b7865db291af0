/*
 * Removes the product matching productId from a copy of the cart, either only from
 * unavailableProducts (a null list stays null) or from every seller's products.
 */
package app.cart

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartV2Model

class CartFilterFunction(
    private val unavailableOnly: Boolean,
    private val productId: String
) : (MyCartV2Model) -> MyCartV2Model {
    override fun invoke(state: MyCartV2Model): MyCartV2Model {
        return if (unavailableOnly) {
            state.copy(
                unavailableProducts = state.unavailableProducts?.filterNot { it.id == productId }
            )
        } else {
            // After the removal, sellers that fail isProductsRemaining are dropped from the list.
            state.copy(
                sellers = state.sellers.map { old ->
                    old.copy(products = old.products.filterNot { it.id == productId }.toDefaultValue()) }.filter { it.isProductsRemaining }.toDefaultValue())
        }
    }
}
