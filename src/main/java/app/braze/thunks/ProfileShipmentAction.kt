/*
 * Chooses one of twelve branches by kind, and each branch casts target to the type it expects.
 * Kinds 0 to 5, 7 and 10 return a value: a call result, a paging source, adapters, a parcelable, a
 * saved string or a Context. Kinds 6, 8, 9 and the else branch run a side effect and return Unit.
 * A mismatched target throws ClassCastException.
 */
package app.braze.thunks

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.Braze
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingCompactAdapter
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.profile.viewholder.NavigationMenuViewHolder
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.domain.paging.profile.MyReviewsPagingSource
import com.zalvator.domain.repository.ProfileRepositoryImpl
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.UTMType
import app.ui.callbacks4.ActionDispatcher
import kotlin.jvm.internal.Ref

// Runs one of several small actions on the captured target, picked by kind.
class ProfileShipmentAction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> Braze.l(target as Ref.ObjectRef<*>)
        1 -> MyReviewsPagingSource((target as ProfileRepositoryImpl).profileService)
        2 -> com.braze.managers.y_2.a(target as com.braze.events.internal.o_2)
        // Returns null when the intent has no extras or no entry under this exact key.
        3 -> (target as SearchResultActivity).intent.extras?.getParcelableCompat("DEPP_LINK_ITEMS", DeepLinkItemsModel::class.java)
        4 -> ProductListingCompactAdapter(ActionDispatcher(target as IdeaPostDetailActivity, 7))
        // With setIsolateViewTypes(false) the three child adapters share view type ids, so the
        // same id must mean the same kind of view holder in header, listing and footer.
        5 -> ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), (target as SimilarProductBottomSheetDialogFragment).headerAdapter.value, (target as SimilarProductBottomSheetDialogFragment).productListingAdapter.value, (target as SimilarProductBottomSheetDialogFragment).footerAdapter.value)
        6 -> {
            (target as ((ProfileAction) -> Any?)).invoke(ProfileAction.SeeZalvaTorClubClick)
            Unit
        }
        // Returns null when the saved state holds nothing under the UTM_TERM key.
        7 -> (target as SellerComposeViewModelImpl).savedStateHandle.get<String>(UTMType.UTM_TERM.value)
        8 -> {
            (target as ShipmentTimeLineFragment).viewModel.value.input.fetchShipmentTimeLine()
            Unit
        }
        9 -> {
            val state = target as MutableState<Boolean>
            // Each call flips the flag, so two calls restore the starting value.
            state.value = !state.value
            Unit
        }
        10 -> (target as NavigationMenuViewHolder).binding.root.context
        else -> {
            (target as (() -> Any?)?)?.invoke()
            Unit
        }
    }
}
