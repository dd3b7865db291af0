/*
 * Runs one of thirteen behaviours for a single callback argument. The integer kind given at
 * construction picks the behaviour: kinds 0 to 11 each have a numbered branch, and any other value
 * falls to the empty-state setup at the end. CallbackDispatcher is itself a function from Any? to
 * Unit, so one instance can be passed wherever such a callback is expected, for example as an
 * observer body or a click handler. Both target and kind are read-only, so an instance always runs
 * the same branch and acts on the same object.
 */
package app.ui.callbacks2

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonSyntaxException
import com.igreenwood.loupe.Loupe
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.common.viewholder.ImageZoomableViewHolder
import com.zalvator.app.ui.common.viewholder.ImageZoomableViewHolderBindListener
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.data.common.exception.GuestUnAuthorizeException
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentDetailRequest
import com.zalvator.data.data.remote.common.consent.UpdateTermAndConsentRequest
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.model.model.questionnaire.QuestionnaireType
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.style.util.extension.getErrorMessage
import app.compose.previews.PopUpConsentFunction
import app.fragment.dispatch.SwitchCaseHandler
import app.ui.callbacks3.ScreenActionHandler
import java.io.EOFException

/**
 * Nothing checks target or kind at construction. If kind, the target type and the argument type
 * don't match, the error only shows when invoke runs, usually as a ClassCastException.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The suppression covers the unchecked generic casts in kinds 5, 6 and 11. Those casts check
     * only the outer type, never the element or value type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Each branch casts target and p1 to fixed types before doing anything, so its side
        // effects never start on a wrong pairing.
        when (kind) {
            0 -> (target as VariantBottomSheetViewModel).input.selectedInstallationItem(p1 as InstallationItemModel)
            1 -> {
                // Kind 1 logs the category shortcut first and only then navigates. The tracking
                // label falls back to the category name when trackingName is null.
                val category = p1 as CategoryModel
                val fragment = target as ForYouFragment
                fragment.shopViewModel.input.eventProductCategoryNavigationUsed(
                    "Category Shortcut",
                    category.trackingName ?: category.name,
                    category.id,
                    "For You Tab Shortcut Category"
                )
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, and then neither the navigation nor anything after it runs.
                val activity = fragment.requireActivity()
                fragment.appRoutable.toProductListing(
                    activity,
                    category.id,
                    category.name,
                    analyticsEventModel = AnalyticsEventModel("Shortcut Category")
                )
            }
            // Kind 2 pops the back stack up to the id of the root navigation graph. The extra
            // options for that pop come from PopUpConsentFunction(0).
            2 -> (p1 as NavOptionsBuilder).popUpTo((target as NavHostController).graph.id, PopUpConsentFunction(0))
            3 -> {
                val shipmentOrder = p1 as MobileOrderDetailShipmentModel
                val activity = target as CancelOrderActivity
                // orderTotalAmount becomes null when the shipment has no payment.
                activity.orderTotalAmount = shipmentOrder.payment?.totalAmount
                activity.selectedShipment = shipmentOrder
                // Both fields are set before bindShipment runs, so anything bindShipment reads
                // from them already holds the new shipment.
                activity.bindShipment(shipmentOrder)
            }
            4 -> {
                // Kind 4 maps a failure to a negative snackbar. Nothing is shown when the fragment
                // has no activity.
                val exception = p1 as Throwable
                val fragment = target as BaseFragment
                // A guest-authorization failure always gets the generic retry message instead of a
                // message built from the exception itself.
                if (exception is GuestUnAuthorizeException) {
                    fragment.activity?.let { activity ->
                        activity.snackbarNegative(activity.getString(R.string.common_system_error_please_try_again))
                    }
                } else if (exception !is EOFException && exception !is JsonSyntaxException) {
                    fragment.activity?.let { activity ->
                        activity.snackbarNegative(activity.getErrorMessage(exception))
                    }
                }
            }
            // Kind 5 replaces the whole list in the adapter. Because the element type is not
            // checked, a wrong element type would only fail later, when the items are used.
            5 -> (target as ServiceInstallerFragment).professionalAdapter.setItems(p1 as List<Nothing>)
            // Kind 6 writes into Compose state, so any composable that reads this value is
            // recomposed with the new string.
            6 -> (target as MutableState<String>).value = p1 as String
            7 -> {
                // The button is only checked for type. Which button was tapped does not change the
                // outcome.
                p1 as MaterialButton
                val dialog = target as ConsentDialog
                val listener = dialog.onConsentSubmit
                // Each entry of consentSelections becomes one detail request, taking its key and
                // value in that order. An empty map still sends a request, just with an empty
                // list.
                dialog.consentSelections.map {
                    UpdateTermAndConsentDetailRequest(
                        it.key,
                        it.value
                    )
                }.also { listener(UpdateTermAndConsentRequest(it)) }
                // The dialog is dismissed only after onConsentSubmit returns. If the listener
                // throws, the dialog stays open.
                dialog.dismiss()
            }
            8 -> {
                val action = p1 as IdeaPostAction
                val activity = target as IdeaVideoDetailActivity
                when (action) {
                    is IdeaPostAction.VideoLikeClick -> activity.getViewModel().input.reactionIdeaVideo(
                        action.ideaVideo.id.toDefaultValue(),
                        action.isLike,
                        action.actionPlacementType,
                        "Post Detail Page"
                    )
                    is IdeaPostAction.VideoPlayed -> {
                        // lastPlayedPosition guards against repeated VideoPlayed callbacks for the
                        // same position; the detail-viewed event fires once per change of
                        // position.
                        if (activity.lastPlayedPosition != action.position.toDefaultValue()) {
                            activity.lastPlayedPosition = action.position.toDefaultValue()
                            activity.getViewModel().input.eventPostDetailViewed(
                                activity.tilePosition,
                                action.ideaVideo,
                                action.videoLengthInSec
                            )
                        }
                    }
                    is IdeaPostAction.VideoEnded -> {
                        // Kind 8 treats the first visible row as the video that just ended. If no
                        // row is visible the position is -1, so nextPosition becomes 0.
                        val currentPosition = (activity.binding.rvVideo.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val nextPosition = currentPosition + 1
                        // This bound stops the scroll after the last video. For example, with 5
                        // items and current position 4, nextPosition is 5, which is not below 5,
                        // so there is no scroll, but the viewed event below is still sent.
                        if (nextPosition < activity.adapter.itemCount) {
                            activity.binding.rvVideo.smoothScrollToPosition(nextPosition)
                        }
                        // The video length is passed in two argument slots.
                        activity.getViewModel().input.eventVideoPostViewed(
                            action.position.toDefaultValue(),
                            action.ideaVideo,
                            action.videoLengthInSec,
                            action.videoLengthInSec,
                            if (nextPosition == 1) activity.entryPoint else "Auto Played Next"
                        )
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            9 -> {
                val view = p1 as Loupe
                val holder = target as ImageZoomableViewHolder
                // Kind 9 always turns fling-to-dismiss off. Drag-to-dismiss follows the holder's
                // setting.
                view.useFlingToDismissGesture = false
                val dragToDismiss = holder.dragToDismissEnabled
                view.useDragToDismiss = dragToDismiss
                if (dragToDismiss) {
                    // The translate listener is attached only when drag-to-dismiss is on. When it
                    // is off, this branch does not touch the listener.
                    view.onViewTranslateListener = ImageZoomableViewHolderBindListener(holder)
                }
            }
            10 -> {
                val productId = p1 as String
                val fragment = target as WishlistFragment
                // Kind 10 asks the view model to delete the item. The true flag is passed through
                // as it stands.
                val data = fragment.getWishlistViewModel().input.deleteWishlist(productId, true)
                // Observing with viewLifecycleOwner ends the observation when the fragment's view
                // is destroyed. The result is handled by SwitchCaseHandler(fragment, 3). Reading
                // viewLifecycleOwner throws IllegalStateException if no view exists.
                data.observe(fragment.viewLifecycleOwner, Observer(SwitchCaseHandler(fragment, 3)))
            }
            11 -> {
                val questionnaires = p1 as List<QuestionnaireDataModel>?
                val activity = target as QuestionnaireActivity
                // Kind 11 hides the loading skeleton even when the questionnaire list is null. In
                // that case the pager is left as it was.
                activity.binding.layoutLoadingSkeleton.visibility = View.GONE
                activity.skeletonScreen?.hide()
                if (questionnaires != null) {
                    val fragments = ArrayList<Fragment>()
                    // Pages are built in list order. Unknown types add nothing, and DOB and
                    // PROFILE are skipped when the user already has a profile.
                    questionnaires.forEachIndexed { index, questionnaire ->
                        when (questionnaire.type) {
                            QuestionnaireType.STYLE -> fragments.add(SelectStyleFragment.newInstance(index))
                            QuestionnaireType.ROOM -> fragments.add(SelectRoomFragment.newInstance(index))
                            QuestionnaireType.CONTENT -> fragments.add(SelectContentFragment.newInstance(index))
                            QuestionnaireType.DOB -> if (!activity.hasUserProfile) {
                                fragments.add(SetUserDobFragment.newInstance(index))
                            }
                            QuestionnaireType.PROFILE -> if (!activity.hasUserProfile) {
                                // PROFILE gets its page position instead of its list index. For
                                // example, with [STYLE, unknown, PROFILE] and no profile, STYLE
                                // gets 0, and PROFILE gets 1 rather than 2.
                                fragments.add(SetUserProfileFragment.newInstance(fragments.size))
                            }
                            else -> Unit
                        }
                    }
                    // setItems is called even when every entry was skipped. In that case the
                    // adapter gets an empty list.
                    activity.getPagerAdapter().setItems(fragments)
                }
            }
            else -> {
                // The fallback branch fills the empty-state view for a creator with no posts: it
                // sets the title, description, image and a visible call-to-action button.
                val binding = p1 as ViewEmptyStateBinding
                val activity = target as UGCCreatorPostListingComposeActivity
                binding.tvEmptyStateTitle.text = binding.getString(R.string.ugc_my_post_empty_title)
                binding.tvEmptyStateDescription.text = binding.getString(R.string.ugc_my_post_empty_description)
                binding.ivEmptyState.setImageDrawable(activity.getDrawableResource(R.drawable.ic_book_circle_plus))
                val btnStartEmptyStateAction = binding.btnStartEmptyStateAction
                btnStartEmptyStateAction.text = binding.getString(R.string.ugc_my_post_empty_create_new_post)
                btnStartEmptyStateAction.visibility = View.VISIBLE
                btnStartEmptyStateAction.icon = activity.getDrawableResource(R.drawable.ic_circle_plus_line)
                // The icon is placed at the start of the button text, not at the edge of the
                // button.
                btnStartEmptyStateAction.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                // Clicks on the call-to-action go to ScreenActionHandler(activity, 10) through
                // setOnDelayClickable.
                btnStartEmptyStateAction.setOnDelayClickable(ScreenActionHandler(activity, 10))
            }
        }
    }
}
