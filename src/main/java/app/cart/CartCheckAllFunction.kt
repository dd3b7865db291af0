/*
 * Maps a cart state to a copy whose sellers are rebuilt by cartCheckedAll with the fixed flag.
 */
package app.cart

import com.zalvator.model.model.cart.MyCartV2Model

class CartCheckAllFunction(private val shouldCheckAll: Boolean)
    : (MyCartV2Model) -> MyCartV2Model {
    override fun invoke(state: MyCartV2Model): MyCartV2Model {
        return state.copy(sellers = state.cartCheckedAll(shouldCheckAll))
    }
}
