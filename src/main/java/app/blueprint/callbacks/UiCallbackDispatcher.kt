/*
 * Routes one untyped argument to one of eleven UI handlers, chosen by caseIndex, and casts the
 * shared target to whatever that handler needs: a callback, fragment, activity, navigation
 * controller or player. invoke casts the argument for its branch and calls one private method.
 * That method reads or drives the target and returns Unit, except the player branch, which returns
 * a dispose result. The caller must pair the index with a matching target and argument, because a
 * mismatch throws ClassCastException at the first cast.
 */
package app.blueprint.callbacks

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.zalvator.app.databinding.FragmentOrderDetailBinding
import com.zalvator.app.ui.common.adapter.TypeStyle
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.seller.compose.SellerProfileNavContent
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.util.extensions.hideKeyboard
import com.zalvator.app.util.registerScreen
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.deeplink.UTMType
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.order.CancelMethod
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.style.util.extension.checkAndRequestPermissions
import app.compose.previews.ActionFunction0
import unnamed.navString

/**
 * target and caseIndex must agree: for example, caseIndex 3 needs an ExoPlayer target and a
 * DisposableEffectScope argument, and caseIndex 8 needs a NavHostController target.
 */
internal class UiCallbackDispatcher(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Every index outside 0 to 9, negative ones included, falls to the loyalty badge branch.
     */
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> onFocusChanged(p1 as FocusState)
        1 -> onRoomClicked(p1 as RoomModel)
        2 -> registerSellerScreen(p1 as NavGraphBuilder)
        3 -> disposeExoPlayer(p1 as DisposableEffectScope)
        4 -> bindOrderDetail(p1 as MobileOrderDetailShipmentModel)
        5 -> showServiceLoadFailure(p1 as Unit)
        // The cast is to a nullable String, so a null phone number passes through to the handler.
        6 -> requestCallPermission(p1 as String?)
        7 -> navigateToLogin(p1 as Unit)
        8 -> popUpToGraphStart(p1 as NavOptionsBuilder)
        9 -> closeQuestionnaire(p1 as AppCompatImageView)
        else -> bindLoyaltyBadge(p1 as LoyaltyPointDescriptionModel?)
    }

    @Suppress("unchecked_cast")
    private fun onFocusChanged(focusState: FocusState): Unit {
        // The cast checks only that target is a one-argument function; the Boolean parameter type
        // is erased and not checked here.
        val cb = target as (Boolean) -> Unit
        // Only isFocused is forwarded, so the callback receives just the focused flag.
        cb(focusState.isFocused)
    }

    @Suppress("unchecked_cast")
    private fun onRoomClicked(model: RoomModel): Unit {
        val f = target as ForYouFragment
        // When analyticName is null, the event name falls back to the English name built from name
        // and subName. The event is logged before navigation starts.
        f.shopViewModel.input.eventShopByRoomViewed(model.analyticName ?: AnalyticsEventHelper.getEnglishName(model.name, model.subName), "Shop Tab")
        f.appRoutable.toShopByRoom(f.requireActivity(), model)
    }

    // UTM_SOURCE is registered twice.
    @Suppress("unchecked_cast")
    private fun registerSellerScreen(builder: NavGraphBuilder): Unit {
        // A new content object wrapping the activity is built on each call.
        val sellerProfileNavContent = SellerProfileNavContent(target as SellerComposeActivity)
        // The route string names only sellerId, sellerTab and postId, while the UTM entries are
        // declared as extra arguments beside them.
        builder.registerScreen("seller/{sellerId}?sellerTab={sellerTab}&postId={postId}", listOf(navString("sellerId", ""), navString("sellerTab", ""), navString("postId", ""), navString(UTMType.UTM_MEDIUM.value, ""), navString(UTMType.UTM_CONTENT.value, ""), navString(UTMType.UTM_CAMPAIGN.value, ""), navString(UTMType.UTM_TERM.value, ""), navString(UTMType.UTM_SOURCE.value, ""), navString(UTMType.UTM_SOURCE.value, "")), content = composableLambdaInstance(348099108, true, sellerProfileNavContent))
    }

    @Suppress("unchecked_cast")
    private fun disposeExoPlayer(scope: DisposableEffectScope): DisposableEffectResult {
        val exoPlayer = target as ExoPlayer
        // The player is released when the effect leaves composition. The returned result must be
        // handed back to Compose for that to happen.
        return scope.onDispose { exoPlayer.release() }
    }

    @Suppress("unchecked_cast")
    private fun bindOrderDetail(shipmentStatus: MobileOrderDetailShipmentModel): Unit {
        // The same shipment model is pushed into every adapter first, so each one holds current
        // data before the list order is built.
        val f = target as MyOrderDetailFragment
        f.orderDetailStatusAdapter.setItems(shipmentStatus)
        f.deliveryInformationAdapter.setItems(shipmentStatus)
        f.orderDetailAdapter.setItems(shipmentStatus)
        f.paymentMethodAdapter.setItems(shipmentStatus)
        f.summarizePriceDetailAdapter.setItem(shipmentStatus)
        f.orderNumberAdapter.setItem(shipmentStatus)
        f.orderCancelDetailAdapter.setItems(shipmentStatus)
        f.chatWithShopAdapter.setItems(shipmentStatus)
        f.cancelButtonAdapter.setItem(shipmentStatus)
        f.orderDetailAnnouncementAdapter.setItems(shipmentStatus.announcement)
        // The nullable announcement flag goes through toDefaultValue, so a missing announcement
        // still yields a plain Boolean for both show calls.
        f.orderDetailAnnouncementAdapter.setShow(shipmentStatus.announcement?.isShowAnnouncement.toDefaultValue())
        f.headerAdapter.show(shipmentStatus.announcement?.isShowAnnouncement.toDefaultValue())
        (f.binding as FragmentOrderDetailBinding).bottomNav.visibility = if (shipmentStatus.canRetryPay == true) View.VISIBLE else View.GONE
        // The cancelled check runs first, so it wins if both section flags are true. The cancelled
        // layout has no chat or payment adapters and ends with the cancel detail.
        val adapters: MutableList<RecyclerView.Adapter<*>> = if (shipmentStatus.isCancelledSection) {
            mutableListOf(f.orderDetailStatusAdapter, f.orderDetailAnnouncementAdapter, f.headerAdapter, f.deliveryInformationAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderDetailAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderNumberAdapter, f.createEmptySpaceAdapter(R.dimen.space__25), f.summarizePriceDetailAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderCancelDetailAdapter)
        } else if (shipmentStatus.isToShipToReceiveSection) {
            // This is the same order as the default layout, with the cancel button appended after
            // the payment method.
            val toShipAdapters = mutableListOf<RecyclerView.Adapter<*>>(f.orderDetailStatusAdapter, f.orderDetailAnnouncementAdapter, f.headerAdapter, f.deliveryInformationAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderDetailAdapter, f.chatWithShopAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderNumberAdapter, f.createEmptySpaceAdapter(R.dimen.space__25), f.summarizePriceDetailAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.paymentMethodAdapter)
            val shouldShowCancel = shipmentStatus.shouldShowCancel.toDefaultValue()
            // The button is only disabled here, never re-enabled.
            if (!shouldShowCancel) {
                f.cancelButtonAdapter.disable()
            }
            // UNAVAILABLE is compared through its state value, and it switches the button to the
            // information-icon style.
            if (shipmentStatus.cancelMethod == CancelMethod.UNAVAILABLE.state) {
                f.cancelButtonAdapter.setTypeStyle(TypeStyle(R.string.my_order_detail_cancel, R.color.white, "CANCEL", R.drawable.ic_circle_information_line))
            }
            toShipAdapters.add(f.cancelButtonAdapter)
            toShipAdapters
        } else {
            // The default layout has 13 adapters: the to-ship list without the cancel button.
            mutableListOf(f.orderDetailStatusAdapter, f.orderDetailAnnouncementAdapter, f.headerAdapter, f.deliveryInformationAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderDetailAdapter, f.chatWithShopAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.orderNumberAdapter, f.createEmptySpaceAdapter(R.dimen.space__25), f.summarizePriceDetailAdapter, f.createEmptySpaceAdapter(R.dimen.space_1_5), f.paymentMethodAdapter)
        }
        // A comparison with true treats null as false.
        val shouldShowConfirmReceive = shipmentStatus.canConfirmShipmentReceive == true
        if (shouldShowConfirmReceive) {
            // Confirm-receive goes after the section adapters and before the contact button, which
            // is always last. Example: a to-ship order that can confirm receipt gets 13 + cancel +
            // confirm + contact = 16 adapters.
            adapters.add(f.shipmentConfirmReceiveAdapter)
        }
        // A new ConcatAdapter replaces any previous one on each call.
        adapters.add(f.contactButtonAdapter)
        (f.binding as FragmentOrderDetailBinding).rvOrderDetail.adapter = ConcatAdapter(adapters)
        // The total amount comes from the view model's current order and is null when no order
        // model is loaded.
        f.orderDetailViewModel.input.eventOrderTrackingViewed(shipmentStatus, f.orderDetailViewModel.orderDetailModel.value?.payment?.totalAmount)
    }

    @Suppress("unchecked_cast")
    private fun showServiceLoadFailure(unit: Unit): Unit {
        val binding = (target as ServiceInstallerFragment).binding
        // The failure layout is shown without its button, and the service list is hidden.
        binding.layoutFailInfo.visibility = View.VISIBLE
        binding.layoutFailInfo.setHasButton(false)
        binding.rvService.visibility = View.GONE
    }

    // Stores the number, then asks for the call permission before acting on it.
    @Suppress("unchecked_cast")
    private fun requestCallPermission(phoneNumber: String?): Unit {
        val f = target as TrackingFragment
        // The fragment keeps the raw nullable number, while the action receives the value after
        // toDefaultValue.
        f.phoneNumber = phoneNumber
        val number = phoneNumber.toDefaultValue()
        f.requireActivity().checkAndRequestPermissions(arrayOf<String>("android.permission.CALL_PHONE"), com.zalvator.app.R.layout.fragment_tracking, ActionFunction0(3, f, number))
    }

    @Suppress("unchecked_cast")
    private fun navigateToLogin(unit: Unit): Unit {
        val profileRecentViewActivity = target as ProfileRecentViewActivity
        // The login event is sent with the source "Recently Viewed" before routing to auth.
        profileRecentViewActivity.mainPageViewModel.input.eventLoginInitiate("Recently Viewed")
        profileRecentViewActivity.routable.toAuth(profileRecentViewActivity, true)
    }

    @Suppress("unchecked_cast")
    private fun popUpToGraphStart(navOptionsBuilder: NavOptionsBuilder): Unit {
        // Popping up to the graph's own id with inclusive also removes the start destination,
        // which clears that graph's back stack.
        return navOptionsBuilder.popUpTo((target as NavHostController).graph.id) { inclusive = true }
    }

    @Suppress("unchecked_cast")
    private fun closeQuestionnaire(view: AppCompatImageView): Unit {
        val questionnaireActivity = target as QuestionnaireActivity
        // The keyboard is hidden before the back press closes the screen.
        questionnaireActivity.hideKeyboard()
        questionnaireActivity.onBackPressed()
    }

    /**
     * A null model passes a null tag to the adapter.
     */
    @Suppress("unchecked_cast")
    private fun bindLoyaltyBadge(tag: LoyaltyPointDescriptionModel?): Unit {
        (target as ProductDetailFragment).productInfoAdapter.setLoyaltyBadge(tag?.tag)
    }
}
