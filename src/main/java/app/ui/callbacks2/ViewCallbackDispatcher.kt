/*
 * Dispatches view-level callbacks by kind. These show a tooltip, forward button clicks, select an
 * address, refresh notifications, report onboarding, handle idea post and board clicks, and fill
 * an empty-state layout. Every kind outside 0 to 8 reaches the else branch, which opens chat on a
 * ProductDetailFragment.
 */
package app.ui.callbacks2

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.gallery2.PostImageV2ViewHolder
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.product.location.Address
import com.zalvator.style.util.extension.createToolTip
import com.zalvator.style.util.extension.getDrawableResource
import kotlinx.coroutines.launch

class ViewCallbackDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // With no context, as when the fragment is detached, no tooltip is created or shown. arg
            // must be the anchor View.
            0 -> target.let { t -> (t as ConfirmVariantBottomSheetFragment).let { f -> f.context?.createToolTip(arg as View, f.getString(com.zalvator.di.R.string.product_area_recommended_info), 6, 4, 256)?.showAlignTop(arg) } }
            // arg is ignored; only the view's buy-now callback runs.
            1 -> (target as ActionProductView).onBuyNowButtonClick.invoke()
            2 -> (target as AddressPickerBottomSheetDialogFragment).viewModel.selectItem(arg as Address)
            // The adapter refresh is launched on the activity's lifecycleScope, so it is cancelled
            // if the activity is destroyed; arg is ignored.
            3 -> { val activity = target as NotificationLandingActivity; activity.lifecycleScope.launch { activity.notificationAdapterChanged() } }
            // arg may be null; the onboarding event fires only for an id of exactly 0, and any other
            // value does nothing.
            4 -> { val id = arg as Long?; if (id != null && id == 0L) (target as OnBoardingActivity).questionnaireViewModel.input.eventOnboardOpened() }
            // A null target is a no-op; arg is ignored.
            5 -> (target as (() -> Unit)?)?.invoke()
            // The adapter position is read from the holder at click time, not when the dispatcher
            // was created.
            6 -> (target as PostImageV2ViewHolder).onClick.invoke(IdeaPostAction.ImageClick(target.bindingAdapterPosition))
            // arg is cast before target, so a wrong arg throws first; a board with a null id does
            // nothing, and the fragment is never cast.
            7 -> (arg as IdeaBoardModel).id?.let { id -> (target as IdeaBoardFragment).let { it.appRoutable.toIdeaBoardDetail(it.requireActivity(), id, it.activityLauncher) } }
            8 -> {
                // arg must be the empty-state binding, and target the activity that supplies
                // drawables and routing.
                val binding = arg as ViewEmptyStateBinding
                val activity = target as SelsaTorDetailComposeActivity
                // The title and the button show the same back-to-trends text, while the
                // description shows a generic retry error.
                binding.tvEmptyStateTitle.text = binding.getString(com.zalvator.di.R.string.ugc_back_to_home_trends)
                binding.tvEmptyStateDescription.text = binding.getString(com.zalvator.di.R.string.common_system_error_please_try_again)
                binding.ivEmptyState.setImageDrawable(activity.getDrawableResource(com.zalvator.di.R.drawable.ic_idea_not_found))
                binding.btnStartEmptyStateAction.apply {
                    text = binding.getString(com.zalvator.di.R.string.ugc_back_to_home_trends)
                    // Visibility is set explicitly, so the button shows even if the layout had
                    // hidden it.
                    visibility = View.VISIBLE
                    icon = activity.getDrawableResource(com.zalvator.di.R.drawable.ic_chevron_back_white)
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    // The back button returns to the home trends tab.
                    setOnDelayClickable { activity.routable.toMain(activity, HomeNavigationTab.HOME_TRENDS) }
                }
            }
            else -> (target as ProductDetailFragment).openChat()
        }
    }
}
