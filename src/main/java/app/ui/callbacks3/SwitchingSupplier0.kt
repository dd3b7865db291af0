/*
 * Collects unrelated no-argument suppliers in one Function0 class, choosing the branch by the
 * constructor's selector and casting target to whatever that branch needs. Several branches build
 * adapters whose callbacks are bound back to the target screen. Others forward to static helpers,
 * run a stored lambda, navigate, or accept consent. A target that does not match its selector
 * fails with ClassCastException when invoke runs. Any selector outside 0 to 8 reaches the consent
 * branch.
 */
package app.ui.callbacks3

import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.AnnouncementBannerSectionAdapter
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.adapter.OrderDetailAnnouncementAdapter
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter
import com.zalvator.app.ui.questionnaire.common.model.QuestionnaireHeaderModel
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.adapter.CategoryRecyclerAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.di.R
import app.blueprint.callbacks.ScreenEventCallback

/** No-argument supplier whose behaviour is chosen by [selector]; [target] is the object it acts on. */
class SwitchingSupplier0(@JvmField val target: Any?, @JvmField val selector: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The returned value differs by branch: an adapter, Unit, or the result of a forwarded
        // call.
        return when (selector) {
            0 -> (target as ForYouFragmentV2).run {
                AnnouncementBannerSectionAdapter(
                        onBannerClicked = UiEventHandler(this, 0)
                )
            }
            // Branches 1 and 2 only cast and forward the target to static helpers, returning their
            // results.
            1 -> Braze.S0(target as Braze)
            2 -> BrazeActivityLifecycleCallbackListener.d(target as Set<*>)
            // The lambda's result is dropped and Unit is returned instead.
            3 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            4 -> (target as MyOrderDetailFragment).run {
                OrderDetailAnnouncementAdapter(
                        onBannerClicked = ActionCallback(this, 5)
                )
            }
            // The spacer is made visible as soon as it is built, and its height is truncated to
            // whole pixels.
            5 -> (target as ServiceInstallerFragment).run {
                EmptySpaceAdapter(
                        context = requireContext(),
                        height = resources.getDimension(R.dimen.space_1).toInt()
                ).apply { show(true) }
            }
            6 -> (target as RoomActivity).run {
                CategoryRecyclerAdapter(
                        onSelectCategory = ScreenEventCallback(this, 6)
                )
            }
            // When the config or its title is missing, the header falls back to a resource string
            // with the minimum count filled in, so a minimum of 3 puts "3" into the text.
            7 -> QuestionnaireHeaderAdapter().apply {
                val fragment = (target as SelectContentFragment)
                val title = fragment.viewModel.selectContentConfig?.title ?: fragment.resources.getString(R.string.questionnaire_content_header).format(fragment.minimumSelectCount.toString())
                // The subtitle falls back the same way, independently of the title.
                val subTitle = fragment.viewModel.selectContentConfig?.description ?: fragment.resources.getString(R.string.questionnaire_content_subtitle).format(fragment.minimumSelectCount.toString())

                setHeader(QuestionnaireHeaderModel(title, subTitle))
            }
            8 -> {
                val activity = target as ProductListingCampaignActivity
                // Returns the result of the navigation call to the main screen.
                activity.routable.toMain(activity)
            }
            else -> (target as AffiliateLandingViewModel).input.acceptConsent()
        }
    }
}
