/*
 * Runs one of ten branches chosen by kind, and each branch casts target to the type it needs, so a
 * mismatched pair fails with ClassCastException only at invoke time. Kinds 0, 2 to 6 and 8 return
 * a value, while 1, 7 and all other kinds do a side effect and return Unit. The fallback branch
 * shows the product-detail comparison bottom sheet only when it is not already visible, tagged
 * with the fragment's class name.
 */
package app.ui.callbacks3

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.models.cards.Card
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.support.BrazeImageUtils
import com.braze.ui.widget.BaseCardView
import com.zalvator.app.databinding.ActivityOnBoardingBinding
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.debug.example.ExampleComposeNavigationRoutes
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment

// Runs one deferred action against target, picked by kind.
class ForYouDeferredAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Reading each lazy's value here forces every section adapter to be created before it
            // is concatenated. With isolateViewTypes false, child adapters' view types are shared
            // as-is, so sections that use the same view type reuse each other's recycled views.
            0 -> return (target as ForYouFragment).run { ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build().let { cfg ->
                val ads = announcementBannerAdapterLazy.value; val hero = heroBannerAdapterLazy.value; val afs = afterSalesServicesAdapterLazy.value; val t = titleAdapterLazy.value; val es1 = emptySpaceAdapterLazy.value; val s = singleImageAdapterLazy.value; val es2 = emptySpaceSecondAdapterLazy.value; val ft = forYouTitleAdapterLazy.value; val hw = horizontalWrapperAdapterLazy.value; val sp1 = spaceAdapterLazy.value; val lt = lifestyleTitleAdapterLazy.value; val iv = ideaVideoAdapterLazy.value; val sp2 = ideaVideoSpaceAdapterLazy.value; val rt = recommendedShopTitleAdapterLazy.value; val rs = recommendedShopSpaceAdapterLazy.value; val ri = recommendedShopImageAdapterLazy.value; val gs = gridSpaceAdapterLazy.value; val cat = categoryAdapterLazy.value; val sp3 = relatedProductSpaceAdapterLazy.value; val sp5 = afterSalesSpaceAdapterLazy.value; val aft = afterSalesTitleAdapterLazy.value; val hp = highlightPostAdapterLazy.value
                // Argument order is on-screen order, top to bottom. The trailing spacer's height
                // adds bottom_bar_size and space_1, each truncated to Int separately, so 56.7 and
                // 8.4 give 56 + 8 = 64 pixels rather than 65.
                ConcatAdapter(cfg, ads, hero, afs, t, es1, s, es2, ft, hw, sp1, lt, iv, sp2, rt, rs, ri, gs, cat, sp3, sp5, aft, hp, EmptySpaceAdapter(requireContext(), resources.getDimension(com.zalvator.di.R.dimen.bottom_bar_size).toInt() + resources.getDimension(com.zalvator.di.R.dimen.space_1).toInt()))
            } }
            // Goes through the activity's back dispatcher, so any registered back callbacks run
            // before the default back behaviour.
            1 -> { (target as ComponentActivity).onBackPressedDispatcher.onBackPressed(); return Unit }
            2 -> return (target as LongArray).iterator()
            3 -> return BrazeFirebaseMessagingService.c(target as String)
            // After the as-cast, target is smart-cast to OnBoardingActivity, so its binding can be
            // read without a second cast on the activity.
            4 -> return LanguagePickerDelegate(target as OnBoardingActivity, (target.binding as ActivityOnBoardingBinding).includeViewLanguagePicker)
            5 -> return BaseCardView.f(target as Card)
            6 -> return BrazeImageUtils.k(target as Uri)
            7 -> { (target as NavHostController).navigate(ExampleComposeNavigationRoutes.ProfileScreen.createRoute("john")); return Unit }
            // Returns the list's element count, boxed as Any.
            8 -> return (target as List<*>).size
            else -> { (target as ProductDetailActivity).run { if (!comparisonVariationSelectBottomSheetLazy.value.isVisible) { comparisonVariationSelectBottomSheetLazy.value.show(supportFragmentManager, ComparisonVariationSelectBottomSheetFragment::class.java.name) } }; return Unit }
        }
    }
}
