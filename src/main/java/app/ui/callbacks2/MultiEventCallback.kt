/*
 * Runs one of nine unrelated UI actions chosen by kind, casting the captured target, and in some
 * branches arg, to the type that branch expects. A mismatched pair throws ClassCastException when
 * invoked. Any kind above 7 uses the last branch, which accepts the alert dialog. Most branches
 * return whatever the called method returns, while kind 5 always returns Unit.
 */
package app.ui.callbacks2

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.foryou.viewholder.ShopByRoomByPageViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.component.cropper.state.CropState
import com.zalvator.component.cropper.util.update
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class MultiEventCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        // arg must be a non-null String.
        0 -> (target as ConfirmVariantBottomSheetFragment).onCopyCodeClick(arg as String)
        1 -> with(target as SetUserProfileFragment) {
            // Writes a shared static field on AnalyticsEventHelper before routing to the picker;
            // arg is ignored in this branch.
            AnalyticsEventHelper.profileUpdatedEntryPoint = "Onboard"
            appRoutable.toProfileImagePicker(
                requireActivity(), isLaunchCamera = false, launcher = resultLauncher
            )
        }
        2 -> (target as ShopByRoomByPageViewHolder).onRoomSelected.invoke(arg as RoomModel)
        // The event name falls back in order: for example, with customFilterName null and
        // searchTerm "sofa", it sends "sofa", and categoryName is used only when both are null.
        3 -> with(target as ProductListingFragment) {
            productViewModel.input.eventProductSublevelClicked(
                customFilterName ?: (searchTerm ?: categoryName),
                (arg as ProductSearchFilterModel.Options).title
            )
            // The new filter takes its id, field and analytics from typeFilter's current value, so
            // all three are null when typeFilter holds nothing; the codes come from the tapped
            // option.
            filterSidePanelViewModel.input.addSelectedFilter(
                SelectedProductFilterModel(
                    filterId = typeFilter.value?.id,
                    filterTitle = arg.title,
                    analytics = typeFilter.value?.analytics,
                    filterQuery = GetProductFilterRequest.Filter(
                        codes = arg.value,
                        field = typeFilter.value?.id,
                        analytics = arg.analytics
                    )
                ),
                false
            )
            // selectedFilter is read after the add, and the same current value goes to both the
            // product view model and the fetch.
            productViewModel.input.setSelectedFilter(filterSidePanelViewModel.selectedFilter.value)
            fetchProductListingWithFilter2(
                filterSidePanelViewModel.selectedFilter.value, applySearchCallback = true
            )
        }
        // Here arg is the receiver and target is the argument, the reverse of the other branches.
        4 -> (arg as GraphicsLayerScope).update(target as CropState)
        5 -> {
            // Any other action, or a null arg, is ignored and the branch still returns Unit.
            if (arg is IdeaPostAction.BlogClick) {
                val activity = target as IdeaBlogLandingActivity
                activity.ideaViewModel.input.eventBlogDetailedViewed(
                    arg.model.title, arg.index, "Blog Listing Page"
                )
                activity.routable.toInAppWebView(activity, arg.model.contentUrl.toDefaultValue())
            }
            Unit
        }
        // arg is ignored; the phone is saved before the OTP is requested, and the keyboard is
        // hidden last.
        6 -> with(target as OnBoardingActivity) {
            authViewModel.input.savePhone(phoneNumber)
            authViewModel.input.getOtp()
            authViewModel.input.eventPhoneVerified()
            hideKeyboard()
        }
        7 -> (target as TitleWithViewAllAdapter).onItemSelected.invoke()
        else -> (target as CustomAlertDialog).listener.onAccept()
    }
}
