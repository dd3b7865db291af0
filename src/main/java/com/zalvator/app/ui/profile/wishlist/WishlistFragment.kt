package com.zalvator.app.ui.profile.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentWishlistBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import com.zalvator.app.ui.profile.adapter.ProfileWishlistHeaderAdapter
import com.zalvator.app.ui.profile.adapter.WishlistAdapter
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WishlistFragment : BaseFragment<FragmentWishlistBinding>() {
    override val viewModels: List<BaseViewModel>
        get() = listOf(wishlistViewModel, productDetailViewModel)

    companion object {
        // Used as the header count whenever the empty message is shown.
        const val EMPTY_LIST_COUNT = 0
        const val SCREEN_NAME = "Wish List"
        fun newInstance() = WishlistFragment()
    }

    val wishlistViewModel: WishlistViewModel by viewModel()
    private val productDetailViewModel: ProductDetailViewModel by viewModel()
    private val mainPageViewModel: MainPageViewModel by sharedViewModel()
    val myCartViewModel: MyCartV2ViewModel by sharedViewModel()

    var skeletonScreen: RecyclerViewSkeletonScreen? = null
    private var hasPendingRefresh = false

    private val emptySpaceAdapter by lazy { EmptySpaceAdapter { } }
    private val headerAdapter by lazy {
        ProfileWishlistHeaderAdapter()
    }
    private val wishlistAdapter by lazy {
        WishlistAdapter(
            onItemClick = { item ->
                openProductDetail(item.id.toLongOrValue(), "Wish List")
            },
            onHeartClick = { item ->
                wishlistViewModel.input.toggleWishlist(
                    item, onSucess = {
                        toast(R.string.toast_remove_from_wishlist)
                    })
            },
            onCartActionClick = { item ->
                openCartV2(preloadProductId = item.id.toLongOrNull())
            },
            onCaptureCollectionClicked = { tagModel ->
                navigateTagDetail(tagModel)
            })
    }
    private val ideaBoardAdapter by lazy {
        ProfileIdeaBoardAdapter()
    }
    private val emptyStateAdapter by lazy {
        EmptyStateAdapter(viewAllRecommendBtn = false)
    }

    /**
     * Rows render in this adapter order, so the empty state and the products sit above the idea
     * board, the header and the trailing spacer. Reordering this list reorders the screen.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            emptyStateAdapter,
            wishlistAdapter,
            ideaBoardAdapter,
            headerAdapter,
            emptySpaceAdapter
        )
    }


    /**
     * The empty state and the header/spacer are shown as opposites, so exactly one group is
     * visible. On empty, the product and idea board rows are also cleared, so no rows from an
     * earlier non-empty list remain.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        with(binding) {
            emptyStateAdapter.show = isEmpty
            emptySpaceAdapter.show(!isEmpty)
            headerAdapter.show = !isEmpty

            if (isEmpty) {
                ideaBoardAdapter.items = emptyList()
                wishlistAdapter.items = emptyList()
            }
        }
    }

    /**
     * This expects updateEmptyState(true) to have run first. It only fills content and does not
     * toggle visibility. The header count is reset to zero so it does not keep showing the last
     * non-empty size.
     */
    private fun showEmptyWishlistMessage() {
        headerAdapter.productCount = EMPTY_LIST_COUNT
        wishlistAdapter.items = emptyList()

        // The empty-wishlist message is shown as an idea board item
        ideaBoardAdapter.items = listOf(
            IdeaBoardModel(
                title = getString(
                    R.string.profile_wishlist_empty,
                    preference.userModel?.fullName.toDefaultValue()
                ), isWishlistEmpty = true
            )
        )
    }


    override fun initObserver() {
        super.initObserver()

        wishlistViewModel.apply {
            // Wishlist data is loaded when the fragment resumes (see onResume())

            onError.observe(viewLifecycleOwner) { errorState ->
                if (errorState.isShowDialog) {
                    // When isShowDialog is true, a null dialogModel shows nothing. The errorId
                    // fallback is only used when isShowDialog is false.
                    errorState.dialogModel?.let { showDialog(it) }
                } else {
                    errorState.errorId?.let {
                        showDialog(
                            ComposeYesDialogModel(
                                descriptionRes = it,
                                isShowError = true
                            )
                        )
                    }
                }
            }

            // The emitted value is ignored, so every isLoading emission calls showLoading,
            // including false.
            isLoading.observe(viewLifecycleOwner) { showLoading() }

            // A guest user never sees the list. The login screen opens whenever data arrives and
            // the user is a guest, even if the list is not empty.
            wishlist.observe(viewLifecycleOwner) { wishlist ->
                if (wishlistViewModel.input.isGuestUser()) {
                    navigateToLogin()
                    return@observe
                }
                // Both branches replace the single idea board row rather than appending to it.
                // This keeps at most one idea board row, however often the observer fires.
                if (wishlist.isEmpty()) {
                    updateEmptyState(true)
                    showEmptyWishlistMessage()
                } else {
                    updateEmptyState(false)
                    headerAdapter.productCount = wishlist.size
                    wishlistAdapter.items = wishlist
                    // Idea board item flagged as not empty since products exist
                    ideaBoardAdapter.items = listOf(
                        IdeaBoardModel(
                            title = getString(
                                R.string.profile_wishlist_empty,
                                preference.userModel?.fullName.toDefaultValue()
                            ), isWishlistEmpty = false, isProductsEmpty = false
                        )
                    )
                }
            }
            // Only the guest case is handled here. Switching back to non-guest relies on the fetch
            // in onResume to repopulate the list.
            mainPageViewModel.guestMode.observe(viewLifecycleOwner) { isGuestMode ->
                if (isGuestMode) {
                    // Guest mode: show empty state
                    updateEmptyState(true)
                    showEmptyWishlistMessage()
                }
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
            // Refetching on every resume picks up wishlist changes made on other screens. Guests
            // never fetch; their empty message comes from the isGuestMode observer instead.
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
