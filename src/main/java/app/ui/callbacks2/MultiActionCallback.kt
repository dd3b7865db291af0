package app.ui.callbacks2

import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.compose.order.OrderDetailActions
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.designsystem.components.ModalActionSheet
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.model.model.product.review.mapToUiModel
import com.zalvator.model.model.category.SubCategoryModel
import kotlinx.coroutines.launch

/**
 * Runs one of several unrelated callbacks, chosen by kind. Each kind expects its own target and
 * argument type, so a mismatched pair fails with ClassCastException when invoked. Any kind above
 * 9 uses the last branch.
 */
class MultiActionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> with(target as ConfirmVariantBottomSheetFragment) {
            // arg must be a non-null Boolean. True shows the loading skeleton and false hides it.
            if (arg as Boolean) {
                binding.layoutLoadingSkeleton.visibility = View.VISIBLE
                recyclerSkeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                    .color(com.zalvator.di.R.color.skeleton_shimmer)
                    .load(com.zalvator.app.R.layout.view_product_detail_variant_bottom_sheet_skeleton)
                    .show()
            } else {
                binding.layoutLoadingSkeleton.visibility = View.GONE
                // The screen is null until the skeleton has been shown once, so hiding before any
                // show does nothing.
                recyclerSkeletonScreen?.hide()
            }
            Unit
        }
        1 -> {
            // Every other dialog action is ignored, and checkout starts only on the right button.
            if (arg == BlueprintDialogAction.RightButtonClicked) (target as MyCartV2ViewModel).input.cartCheckout()
            Unit
        }
        2 -> with(target as ProductListingFragment) {
            // The event source falls back from the custom filter name to the search term, then to
            // the category name.
            productViewModel.input.eventProductSublevelClicked(
                customFilterName ?: (searchTerm ?: categoryName),
                (arg as SubCategoryModel).name
            )
            // arg was already cast to SubCategoryModel above, so this block reads it without
            // casting again.
            appRoutable.toProductListing(
                activity = requireActivity(),
                categoryId = arg.categoryId.toString(),
                categoryName = arg.name,
                analyticEvent = analyticsEvent
            )
        }
        3 -> (target as AddressPickerBottomSheetDialogFragment).viewModel.fetchProvinces()
        4 -> (target as ModalActionSheet).dismiss()
        5 -> with(target as IdeaBlogLandingActivity) {
            // submitData suspends, so it runs in the activity's lifecycle scope and is cancelled
            // when that scope ends.
            lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                ideaBlogAdapter.submitData(arg as PagingData<IdeaBlogModel>)
            }
            Unit
        }
        // A null target is allowed and simply does nothing.
        6 -> {
            (target as (() -> Unit)?)?.invoke()
            Unit
        }
        // arg is ignored, and this wraps the captured order model in a new Success state.
        7 -> OrderDetailUiState.Success(target as GetOrderDetailModel)
        // Passing true forces focus to clear even if the focused element would otherwise keep it.
        8 -> (target as FocusManager).clearFocus(true)
        9 -> {
            (target as (Any?) -> Any?).invoke(
                OrderDetailActions.SelectPaymentMethod(arg as PaymentMethodArgs)
            )
            Unit
        }
        // arg must be a non-null Int.
        else -> (arg as Pair<*, *>).let {
            (target as MyReviewActivity).routable.toReviewDetail(
                target,
                reviewModel = (it.second as ReviewModel).mapToUiModel(),
                imagePosition = it.first as Int?
            )
        }
    }
}
