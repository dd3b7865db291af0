package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.wishlist.ProductWishlistModel

/**
 * The `WishlistViewModel` class is an abstract class that extends the `BaseViewModel` class. It is responsible for managing the data and interactions with the UI for the wishlist feature in the application.
 */
abstract class WishlistViewModel: BaseViewModel() {
    /**
     * Latest page of wishlist items with its pagination data.
     */
    abstract val wishlist: LiveData<PaginationModel<ProductWishlistModel>>
    /**
     * Nullable, so null can mean no status reported yet.
     */
    abstract val wishlistStatus: LiveData<Boolean?>
    abstract val onError: LiveData<Throwable?>
    abstract val input: Input
}
