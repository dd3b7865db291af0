package com.zalvator.app.ui.profile.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import app.blueprint.callbacks.WishlistBoardHandler
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentWishlistBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import com.zalvator.app.ui.profile.adapter.ProfileWishlistHeaderAdapter
import com.zalvator.app.ui.profile.adapter.WishlistAdapter
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WishlistFragment : BaseFragment<FragmentWishlistBinding>() {
    override fun getViewModels(): List<BaseViewModel> = listOf(wishlistViewModel, productDetailViewModel)

    companion object {
        // Used as the header count whenever the empty message is shown.
        const val EMPTY_LIST_COUNT = 0
        const val SCREEN_NAME = "Wish List"
        fun newInstance() = WishlistFragment()
    }

    val wishlistViewModel: WishlistViewModel by viewModel()
    val productDetailViewModel: ProductDetailViewModel by viewModel()
    val mainPageViewModel: MainPageViewModel by sharedViewModel()
    val myCartViewModel: MyCartV2ViewModel by sharedViewModel()

    var hasPendingRefresh = false

    /**
     * Set when a product is sent to the cart, so the next wishlist result also refreshes the cart
     * count.
     */
    var addedToCart = false

    val emptySpaceAdapter by lazy {
        EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt())
    }
    val headerAdapter by lazy {
        ProfileWishlistHeaderAdapter()
    }
    val ideaBoardAdapter by lazy { ProfileIdeaBoardAdapter(WishlistBoardHandler(1)) }
    val wishlistAdapter by lazy {
        WishlistAdapter(
            onProductClicked = ::openProductDetail,
            onAddToCart = ::onWishlistAddToCart,
            onDeleteProduct = ::deleteWishlist,
        )
    }
    val emptyStateAdapter by lazy {
        EmptyStateAdapter(
            EmptyStateUiModel(
                imageResource = R.drawable.ic_empty_wishlist,
                title = R.string.authen_require_wishlist_title,
                description = R.string.authen_require_wishlist_sub_title,
            ),
        ).apply { isShow = false }
    }

    /**
     * Rows render in this adapter order: spacer, header, idea boards, wishlist, then the empty
     * state last.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            emptySpaceAdapter,
            headerAdapter,
            ideaBoardAdapter,
            wishlistAdapter,
            emptyStateAdapter,
        )
    }

    /**
     * The empty state and the header/spacer are shown as opposites, so exactly one group is
     * visible. On empty, the product and idea board rows are also cleared, so no rows from an
     * earlier non-empty list remain.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        emptyStateAdapter.isShow = isEmpty
        emptySpaceAdapter.show(!isEmpty)
        headerAdapter.isShow = !isEmpty

        if (isEmpty) {
            ideaBoardAdapter.items = emptyList()
            wishlistAdapter.items = emptyList()
        }
    }

    /**
     * Only fills content and does not toggle visibility. The header count is reset to zero so it
     * does not keep showing the last non-empty size.
     */
    fun showEmptyWishlistMessage() {
        headerAdapter.productCount = EMPTY_LIST_COUNT
        wishlistAdapter.items = emptyList()
        ideaBoardAdapter.items = emptyList()
    }

    private fun openProductDetail(productId: String) {
        // The entry point is set before routing, so it is already in place when product detail
        // opens.
        AnalyticsEventHelper.eventEntryPoint = "Wishlist"
        // The app bar is restored only when this fragment is hosted inside ProfileFragment.
        (parentFragment as? ProfileFragment)?.showAppBar()
        appRoutable.toProductDetail(
            requireActivity(),
            productId,
            analyticEvent = AnalyticsEventModel(
                entryPoint = "Wishlist",
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.WISHLISTS_PRODUCT_CLICK,
            ),
        )
    }

    private fun onWishlistAddToCart(productId: String, position: Int) {
        // The flag is set before the add-to-cart request is sent, so it is already true when the
        // view model responds.
        addedToCart = true
        wishlistViewModel.input.addToCart(productId)
        productDetailViewModel.input.fetchEventProductAdded(
            productId,
            position,
            SCREEN_NAME,
            entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.WISHLISTS_ADD_TO_CART_CLICK,
        )
    }

    private fun deleteWishlist(productId: String) {
        // The observer is bound to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        wishlistViewModel.input.deleteWishlist(productId, true).observe(viewLifecycleOwner, Observer { deleted ->
            if (deleted) {
                activity?.snackbarPositive(getString(R.string.product_wishlist_delete_success))
            } else {
                activity?.snackbarNegative(getString(R.string.product_wishlist_delete_fail))
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        wishlistViewModel.wishlist.observe(viewLifecycleOwner) { page ->
            // A null or empty page shows the empty message instead of the list.
            if (!page.items.isNullOrEmpty()) {
                ideaBoardAdapter.items = listOf()
                wishlistAdapter.items = page.items.toDefaultValue()
                headerAdapter.productCount = page.count.toDefaultValue()
            } else {
                showEmptyWishlistMessage()
            }
            // The flag is cleared before the cart count update so a pending refresh fires only
            // once per result.
            if (hasPendingRefresh || addedToCart) {
                hasPendingRefresh = false
                addedToCart = false
                myCartViewModel.input.updateCartsCount()
            }
        }

        // Any failure shows the empty-wishlist message.
        wishlistViewModel.onError.observe(viewLifecycleOwner) { showEmptyWishlistMessage() }

        // The empty state is updated first and the list is refetched only for signed-in users.
        mainPageViewModel.guestMode.observe(viewLifecycleOwner) { isGuestMode ->
            updateEmptyState(isGuestMode)
            if (!mainPageViewModel.input.isGuestMode) {
                wishlistViewModel.input.fetchWishlist()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvWishlist.adapter = concatAdapter

        // Before any data arrives, the list's initial shape follows the guest flag. A guest starts
        // with the empty-state row and no header or spacer. A signed-in user starts with the
        // header and spacer and no empty-state row.
        updateEmptyState(mainPageViewModel.input.isGuestMode)
    }

    override fun onResume() {
        super.onResume()
        if (!mainPageViewModel.input.isGuestMode) {
            // Refetching on every resume picks up wishlist changes made on other screens.
            wishlistViewModel.input.fetchWishlist()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentWishlistBinding {
        return FragmentWishlistBinding.inflate(inflater, container, false)
    }
}
