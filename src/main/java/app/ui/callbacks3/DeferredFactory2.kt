package app.ui.callbacks3

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import app.shop.callbacks.FlashSaleProductClickHandler
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.board.UnSaveIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.CampaignProductListingAdapter
import com.zalvator.di.R

// Lazily created objects and deferred actions; tag selects which one runs against target
class DeferredFactory2(private val target: Any, private val tag: Int) : () -> Any {
    /**
     * Each tag expects a different target type, and a mismatch throws ClassCastException; tags 2
     * to 5 and 7 return whatever their call yields, so callers must not assume an object is built.
     */
    override fun invoke(): Any =
        when (tag) {
            0 -> createEmptySpaceAdapter((target as ForYouFragmentV2))
            1 -> createPhotoPickerDelegate((target as MainActivity))
            // Tag 2 only dismisses the dialog, so its result is Unit.
            2 -> ((target as UnSaveIdeaBoardBottomSheetDialogFragment)).dismiss()
            3 -> com.braze.managers.i0_2.b((target as String))
            4 -> com.braze.managers.y_2.a((target as com.braze.models.dust.d))
            5 -> com.braze.requests.framework.f.b(target as com.braze.models.response.g_2)
            6 -> createCampaignAdapter((target as ShopFragment))
            7 -> SetPushNotificationSubscriptionStep.a(target as StepData)
            else -> createLoyaltyAdapter((target as LoyaltyLandingActivity))
        }

    private fun createEmptySpaceAdapter(
        fragment: Fragment,
    ): EmptySpaceAdapter {
        // The dimension is truncated to whole pixels by toInt, so 12.75 becomes 12.
        var adapter = EmptySpaceAdapter(fragment.requireContext(), fragment.resources.getDimension(R.dimen.space_1_5).toInt(), R.color.semantic_gray_neutral_bg_lightgray)

        return adapter
    }

    private fun createPhotoPickerDelegate(
        activity: MainActivity,
    ): PhotoPickerDelegate {
        // The callback routes every picker action back to the activity, so the delegate holds a
        // reference to it for its whole life.
        var delegate = PhotoPickerDelegate(activity, activity.settingsLauncher, activity.photoPickerLauncher) { action -> activity.handleMainAction(action) }

        return delegate
    }

    private fun createCampaignAdapter(
        fragment: ShopFragment,
    ): CampaignProductListingAdapter {
        // The view lifecycle owner is read here, so this runs only while the fragment's view
        // exists, otherwise it throws.
        var adapter = CampaignProductListingAdapter(fragment.viewLifecycleOwner, FlashSaleProductClickHandler(fragment), fragment::onFlashSaleViewed)

        return adapter
    }

    private fun createLoyaltyAdapter(
        activity: LoyaltyLandingActivity,
    ): ConcatAdapter {
        // Reading each lazy's value creates the child adapter if needed; the order given is the
        // order items appear. With isolated view types off, children share view type ids.
        var adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), activity.headerAdapterLazy.value, activity.tierAdapterLazy.value, activity.rewardAdapterLazy.value)

        return adapter
    }
}
