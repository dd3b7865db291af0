/*
 * Moves cart items to the wishlist, or defers the move behind a login prompt for guests. Guest
 * mode stores the request and flag on the view model and emits RequestLogin. Otherwise the move
 * use case's non-null results go to the cart collector, the added event is sent on start, and
 * failures go to the wishlist error handler.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Coroutine that moves items to the wishlist, or asks for login first when in guest mode.
 */
class MoveToWishlistCoroutine(
    private val impl: MyCartV2ViewModelImpl,
    private val request: MoveToWishlistRequest?,
    private val selectedFlag: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var request = request
        val flag = selectedFlag
        if (impl.appPreference.isGuestMode) {
            impl.moveToWishlistRequest = request
            impl.selectedFlag = flag
            impl.mutableActionState.update {
                MyCartActionState.RequestLogin
            }
        } else {
            // Values stored by an earlier guest-mode call override this call's arguments and are
            // not cleared here.
            request = impl.moveToWishlistRequest ?: request
            val storedFlag = impl.selectedFlag ?: flag
            // If neither source has a flag, the item counts as not selected.
            val isSelected = storedFlag.toDefaultValue(default = false)
            if (request != null) {
                impl.moveToWishlistUseCase.execute(request)
                    .filterNotNull()
                    .onStart(SendWishlistAddedEventAction(request, impl, isSelected))
                    .catch(MoveToWishlistErrorHandler(impl))
                    .collect(MyCartV2ModelCollector(impl))
            }
        }
    }
}
