/*
 * Backs the wishlist screens. Each action runs a use-case flow on the provider's io dispatcher and
 * turns its result into LiveData. Three MutableLiveData fields hold the shared state: the loaded
 * page, the current product's status and the last error. All of them are written with postValue,
 * so any thread may set them. Fetch, status lookup, cart move and entry-point calls launch in
 * viewModelScope and end with the view model. Add and delete return a liveData builder that runs
 * while it has an active observer, and they also rewrite the shared status.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.product.AddProductWishlistToCartUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistStatusUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The wishlist: the list, one product's wishlist status, and adding, removing and moving items to
 * the cart. Errors go to onError; add and delete also answer through the LiveData they return.
 */
class WishlistViewModelImpl(
    private val getProductWishlistUseCase: GetProductWishlistUseCase,
    private val addProductWishlistToCartUseCase: AddProductWishlistToCartUseCase,
    private val addWishlistProductUseCase: AddWishlistProductUseCase,
    private val deleteWishlistProductUseCase: DeleteWishlistProductUseCase,
    private val getProductWishlistStatusUseCase: GetProductWishlistStatusUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : WishlistViewModel(), Input {

    /**
     * The view model is its own Input, so callers reach every action through input.
     */
    override val input: Input
        get() = this

    private val mutableWishlist = MutableLiveData<PaginationModel<ProductWishlistModel>>()
    /**
     * Null until a status lookup, add or delete sets it; false after a successful delete, true
     * after a successful add.
     */
    private val mutableWishlistStatus = MutableLiveData<Boolean?>()
    /**
     * Keeps the last error of any action and is never cleared here, so an observer that subscribes
     * later still receives the old error.
     */
    private val mutableOnError = MutableLiveData<Throwable?>()

    override val wishlist: LiveData<PaginationModel<ProductWishlistModel>> = mutableWishlist
    override val wishlistStatus: LiveData<Boolean?> = mutableWishlistStatus
    override val onError: LiveData<Throwable?> = mutableOnError

    override fun fetchWishlist() {
        viewModelScope.launch {
            // A null page is skipped, so the list already shown stays in place instead of being
            // cleared.
            getProductWishlistUseCase(Unit, coroutineDispatcherProvider.io)
                .catch { mutableOnError.postValue(it) }
                .collect { page -> page?.let { mutableWishlist.postValue(it) } }
        }
    }

    /**
     * Answers true once the product is removed; with isReFetch the list is loaded again after.
     */
    override fun deleteWishlist(productId: String, isReFetch: Boolean): LiveData<Boolean> = liveData {
        // catch handles only failures from the use-case flow; the caller then receives false and
        // onError gets the throwable, while every emitted value counts as a success.
        deleteWishlistProductUseCase(productId, coroutineDispatcherProvider.io)
            .catch {
                mutableOnError.postValue(it)
                emit(false)
            }
            .collect {
                mutableWishlistStatus.postValue(false)
                emit(true)
                // The reload is launched in viewModelScope, so it keeps running even after the
                // caller stops observing this liveData.
                if (isReFetch) fetchWishlist()
            }
    }

    override fun addWishlist(productId: String): LiveData<Boolean> = liveData {
        // Mirrors deleteWishlist: a failure posts the error and emits false, and each value from
        // upstream posts status true and emits true; the list is not reloaded.
        addWishlistProductUseCase(productId, coroutineDispatcherProvider.io)
            .catch {
                mutableOnError.postValue(it)
                emit(false)
            }
            .collect {
                mutableWishlistStatus.postValue(true)
                emit(true)
            }
    }

    /**
     * The product is in the wishlist when the lookup finds it.
     */
    override fun getWishlistStatus(productId: String) {
        viewModelScope.launch {
            // Any non-null lookup result means saved and null means not saved, so this always
            // posts a Boolean, never null.
            getProductWishlistStatusUseCase(productId, coroutineDispatcherProvider.io)
                .catch { mutableOnError.postValue(it) }
                .collect { mutableWishlistStatus.postValue(it != null) }
        }
    }

    /**
     * Reads the value synchronously: null, false or a value posted but not yet delivered on the
     * main thread all read as false.
     */
    override fun getWishlistStatus(): Boolean = mutableWishlistStatus.value == true

    /**
     * The list is loaded again after the move; the wishlist page refreshes the cart count on that result.
     */
    override fun addToCart(productId: String) {
        viewModelScope.launch {
            // Every success reloads the whole list; a failure only posts the error and leaves the
            // list as it was.
            addProductWishlistToCartUseCase(productId, coroutineDispatcherProvider.io)
                .catch { mutableOnError.postValue(it) }
                .collect { fetchWishlist() }
        }
    }

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            // The empty catch drops any failure without reaching onError, and collect() with no
            // arguments only drains the flow.
            addPageEntryPointUseCase(AddPageEntryPointUseCase.Request(pageDetail), coroutineDispatcherProvider.io)
                .catch { }
                .collect()
        }
    }
}
