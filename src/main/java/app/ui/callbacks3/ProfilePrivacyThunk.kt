/*
 * Twelve zero-argument callbacks share one Function0 class keyed by caseIndex; invoke() casts the
 * stored target to the type the chosen case expects and returns that case's result. Cases build
 * list adapters wired back to their host screen, hand a search keyword back to the calling screen,
 * set a Compose state flag, or forward to a stored callback or library call. A target of the wrong
 * type throws ClassCastException only when invoke() runs, and any index outside 0 to 10 builds the
 * area calculator adapter.
 */
package app.ui.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.AreaCalculatorAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.profile.adapter.ProfileSwitchAdapter
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import kotlin.jvm.internal.Ref
import app.dispatch.MiscUiCallback
import app.productdetail.QuantityChangeHandler

// grouped 12 invoke() thunks
class ProfilePrivacyThunk(
    val target: Any,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as ForYouFragmentV2
            ProductListingPagingDataAdapter(
                productClickHandler = ForYouProductClickHandler(fragment),
            )
        }

        1 -> BrazeUser.U(target as String)

        2 -> com.braze.events.d.d(target as Class<*>)

        3 -> com.braze.managers.j_2.a(target as Ref.ObjectRef<*>)

        4 -> {
            val activity = target as SearchResultActivity
            Intent().run {
                // The result carries the KEYWORD extra from the launching intent; if that intent
                // had none, getStringExtra yields null and the result holds a null keyword.
                putExtra("KEYWORD", activity.getIntent().getStringExtra("KEYWORD"))
                // setResult must come before finish() so the caller receives RESULT_OK with this
                // intent.
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
        }

        5 -> {
            val activity = target as IdeaPostLandingActivity
            FeedAdapter(
                clickCallback = { product, source -> activity.clickCallback(product, source) },
            )
        }

        // Sends LoginClick to the stored profile action handler.
        6 -> (target as (ProfileAction) -> Unit)(ProfileAction.LoginClick)

        7 -> {
            val activity = target as ManagePrivacyActivity
            ProfileSwitchAdapter(
                switchToggle = { id, isOn -> activity.switchToggle(id, isOn) },
            ).apply {
                // The switch list starts hidden until its show flag is set to true.
                show = false
            }
        }

        8 -> StepData.c(target as StepData)

        9 -> {
            (target as MutableState<Boolean>).value = true
            // Kotlin assignment is not an expression, so Unit is returned explicitly after the
            // state is set to true.
            Unit
        }

        // Whatever the stored function returns becomes the result of invoke().
        10 -> (target as () -> Unit).invoke()

        else -> {
            val fragment = target as ProductDetailFragment
            // Quantity changes go through a QuantityChangeHandler bound to the fragment, and the
            // price display goes through a MiscUiCallback on the same fragment.
            AreaCalculatorAdapter(
                quantityChangeHandler = QuantityChangeHandler(fragment),
                displayProductPrice = MiscUiCallback(fragment, 9),
            )
        }
    }
}
