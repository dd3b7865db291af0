/*
 * Runs or builds one deferred UI step for a single captured target, chosen by kind. Some kinds
 * build RecyclerView adapters for a fragment or activity, one moves a login background image, one
 * closes a producer channel, and others pass the target to library helpers. Each branch casts
 * target to the type its kind expects, so a target of the wrong type fails with ClassCastException
 * when invoked, not when constructed. Branches that only act return Unit.
 */
package app.deferred2

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.FeatureFlag
import com.braze.ui.support.UriUtils
import com.zalvator.app.databinding.FragmentLoginBinding
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.adapter.RecentlyCategoryViewedSectionAdapter
import com.zalvator.app.ui.idea.board.adapter.IdeaBoardDetailAdapter
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModel
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ReviewSectionAdapter
import com.zalvator.app.ui.ugc.common.adapter.UGCPostPagingAdapter
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostContentAdapter
import com.zalvator.app.ui.ugc.detail.adapter.UGCPostImageCarouselAdapter
import com.zalvator.di.R
import app.adapter.ConcatAdapterConfigs
import app.ui.callbacks3.RecentCategoryClickHandler
import app.ui.callbacks3.DeferredFactory3
import app.ui.callbacks4.MultiCallbackLambda
import app.productdetail.ReviewPhotoViewHandler
import app.callbacks.BottomSheetDismissAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

// Each kind builds a different deferred value from the captured target.
class UiTaskFunction(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> UriUtils.c(target as Ref.ObjectRef<Function0<Unit>>)
        1 -> {
            val fragment = target as ForYouFragmentV2
            // The adapter gets the view model's recently viewed category state and a click handler
            // bound to the same fragment.
            RecentlyCategoryViewedSectionAdapter(
                fragment.forYouViewModelV2.recentlyCategoryViewedUiState,
                RecentCategoryClickHandler(fragment),
            )
        }
        2 -> {
            LoginFragment.Companion
            val fragment = target as FragmentLoginBinding
            // These heights are read from the last measure pass and are 0 if the views have not
            // been measured yet, so this kind must run after layout.
            val p1 = fragment.layoutBg.measuredHeight
            val p2 = fragment.imgBgBottom.measuredHeight
            val p3 = fragment.imgBgTop.measuredHeight
            (fragment.imgBgBottom.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The top margin is the space left below the top image, e.g. layoutBg 800,
                // imgBgTop 300 and imgBgBottom 200 give 800 - 300 - 200 = 300. The left, right and
                // bottom margins are reset to 0, and setting the params back on the view makes it
                // lay out again.
                setMargins(
                    0,
                    p1 - p3 - p2,
                    0,
                    0,
                )
            }.run(fragment.imgBgBottom::setLayoutParams)
        }
        3 -> BrazeActivityLifecycleCallbackListener.a(target as Activity)
        4 -> {
            (target as ProducerScope<*>).channel.close()
            Unit
        }
        5 -> {
            IdeaBoardDetailActivity.Companion
            val activity = target as IdeaBoardDetailActivity
            IdeaBoardDetailAdapter(
                MultiCallbackLambda(activity, 3),
            )
        }
        6 -> com.braze.models.outgoing.event.a_2.b(target as FeatureFlag)
        7 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        8 -> {
            (target as PaymentMobileBankingViewModel).input.mobileBanking
            Unit
        }
        9 -> {
            UGCPostDetailActivity.Companion
            val builder = ConcatAdapterConfigs.buildIsolatedConfig("build(...)", false)
            val activity = target as UGCPostDetailActivity
            // Reading each lazy value creates that adapter on first use, and the casts fix which
            // concrete adapter fills each slot.
            val p1 = activity.detailAdapterLazy.value as UGCPostImageCarouselAdapter
            val p2 = activity.similarPostsAdapterLazy.value as UGCPostContentAdapter
            // getDimension returns pixels as a float, and toInt truncates it, so 10.6 becomes 10.
            val p3 = activity.getResources().getDimension(R.dimen.space_2_5)
            val p4 = R.color.semantic_gray_neutral_bg_lightgray

            // The array order is the display order: image carousel, post content, spacer, title
            // header, then the paged similar posts.
            ConcatAdapter(
                builder,
                *arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
                    p1,
                    p2,
                    EmptySpaceAdapter(activity, p3.toInt(), p4),
                    activity.headerAdapterLazy.value as TitleAdapter,
                    activity.similarPostAdapterLazy.value as UGCPostPagingAdapter,
                ),
            )
        }
        else -> {
        ProductDetailFragment.Companion
        val fragment = target as ProductDetailFragment
        // All three review states come from the same view model and go to the adapter in this
        // order, followed by the three handlers bound to the fragment.
        val p1 = fragment.getProductDetailViewModel().reviewOverallUiState
        val p2 = fragment.getProductDetailViewModel().reviewImagesUiState
        val p3 = fragment.getProductDetailViewModel().reviewListUiState
        val p4 = DeferredFactory3(fragment, 7)
        val p5 = ReviewPhotoViewHandler(fragment)
        val p6 = BottomSheetDismissAction(fragment, 11)

        ReviewSectionAdapter(p1, p2, p3, p4, p5, p6)
        }
    }
}
