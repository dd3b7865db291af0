/*
 * Works as a kind-switched factory like the others, but target is nullable. Kind 1 tolerates null
 * through a safe call, while every other branch casts to a non-null type and throws if target is
 * null. Branches build a new adapter bound to target's members, call a Braze static with target
 * and return its result, or perform an action and return Unit or that action's own result. Any
 * kind outside 0 through 14 builds a SelectStyleAdapter.
 */
package app.ui.callbacks3

import android.widget.ImageView
import com.braze.models.FeatureFlag
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.BrazeImageUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModel
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.adapter.HighlightPostAdapter
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.product.listing.adapter.FilterSubCategoryAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallDarkAdapter
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.questionnaire.style.adapter.SelectStyleAdapter
import com.zalvator.app.ui.service.viewholder.ServiceHighlightViewHolder
import com.zalvator.di.R
import org.json.JSONObject

class ViewFactoryMain(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when(kind) {
        0 -> with(target as ForYouFragment) {
            HighlightPostAdapter(::onHighlightPostItemClicked)
        }
        // A null target and a function that runs both yield Unit.
        1 -> {
            (target as (() -> Unit)?)?.invoke()
            Unit
        }
        2 -> with(target as ProductListingFragment) {
            // Reading the lazy value forces it here, and the value must be a SubCategoryAdapter or
            // the cast throws.
            FilterSubCategoryAdapter(sortPopupLazy.value as SubCategoryAdapter, 2)
        }
        // The login-initiated event is sent before routing, so it still fires when activity is
        // null and the route to auth is skipped.
        3 -> with(target as ChatLandingFragment) {
            (mainPageViewModelLazy.value as MainPageViewModel).input.eventLoginInitiate("Chat")
            activity?.let { safeActivity -> appRoutable.toAuth(safeActivity, resultLoginLauncher = resultLoginLauncher) }
            Unit
        }
        4 -> {
            com.braze.managers.a0.b(target as FeatureFlag)
        }
        5 -> {
            com.braze.managers.m_2.a(target as com.braze.managers.m_2)
        }
        6 -> {
            Card.i(target as Card)
        }
        7 -> with(target as PostDetailSimilarProductActivity) {
            ProductListingSmallDarkAdapter(::onSimilarProductListItemClicked)
        }
        8 -> {
            com.braze.ui.inappmessage.BrazeInAppMessageManager.e0(target as IInAppMessage)
        }
        9 -> {
            com.braze.support.BrazeImageUtils.l(target as ImageView)
        }
        10 -> {
             com.braze.support.n_2.c(target as JSONObject)
        }
        11 -> with(target as ServiceHighlightViewHolder) {
            // The dimension is truncated to Int, so 8.75 pixels becomes 8.
            HorizontalWrapperAdapter(itemAdapter.value, itemView.context.resources.getDimension(R.dimen.space_1).toInt())
        }
        12 -> {
            com.braze.triggers.actions.c_2.b(target as com.braze.triggers.actions.c_2)
        }
        13 -> {
            com.braze.triggers.managers.g_2.c(target as String)
        }
        // Returns whatever handleDeleteAddress returns.
        14 -> {
            (target as AddEditDeleteAddressViewModel).input.handleDeleteAddress()
        }
        else -> with(target as SelectStyleFragment) {
            SelectStyleAdapter(
                onSelectListener = ::onChipViewItemSelected,
                onActionListener = ::onMultiActionClick
            )
        }
    }
}
