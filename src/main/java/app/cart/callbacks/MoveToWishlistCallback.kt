/*
 * Handles moving an unavailable product to the wishlist. A true flag runs the move at once through
 * the event cutter via WishlistOrUgcDetailTask case 0, while false opens a confirmation dialog
 * with the product mapped to a wishlist request.
 */
package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.model.model.cart.UnavailableProductModel
import com.zalvator.model.model.cart.mapRequestForWishlist

class MoveToWishlistCallback(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel
) : Function2<UnavailableProductModel, Boolean, Unit> {
    override fun invoke(unavailableProductModel: UnavailableProductModel, checked: Boolean) {
        if (checked) {
            cutter.processEvent { WishlistOrUgcDetailTask(0, viewModel, unavailableProductModel).invoke() }
        } else {
            viewModel.input.openToShowConfirmMoveToWishlistDialog(
                unavailableProductModel.mapRequestForWishlist()
            )
        }
        return Unit
    }
}
