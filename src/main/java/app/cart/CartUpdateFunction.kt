/*
 * Applies one product update to a copy of the cart by passing the seller id, sku id, optional
 * selection flag and optional quantity change to cartUpdatedProduct.
 */
package app.cart

import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.SellerModel

class CartUpdateFunction(
    private val sellerId: String,
    private val skuId: String,
    private val shouldEnable: Boolean?,
    private val addOrSubs: Int?,
    private val retryFetchData: (Any?) -> Unit
) : (MyCartV2Model) -> MyCartV2Model {
    override fun invoke(state: MyCartV2Model): MyCartV2Model {
        // Adapts the untyped retry callback into the receiver lambda that cartUpdatedProduct
        // takes, passing the seller list on as the argument.
        val retry: List<SellerModel>.() -> Unit = {
            retryFetchData(this)
        }

        return state.copy(
            sellers = state.cartUpdatedProduct(
                sellerId = sellerId,
                productId = skuId,
                isSelected = shouldEnable,
                quantity = addOrSubs,
                updatedCarts = retry
            )
        )
    }
}
