/*
 * Runs zero-argument actions and factories, with a kind number choosing what to do with one
 * captured target. Some kinds perform a side effect and return Unit. Others build and return an
 * adapter, or pass on the result of a static library call, so a caller must know which kind it
 * holds before it uses the value. The target is cast per kind, so a mismatched pairing throws
 * ClassCastException when invoked, and any kind above 11 builds the flash-sale price adapter.
 */
package app.ui.callbacks4

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.BrazeBootReceiver
import com.braze.ui.actions.UriAction
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.FinalPriceFlashSaleAdapter
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.adapter.OrderStatusAdapter
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.style.util.extension.hideKeyboard
import app.callbacks3.UiActionHandler
import app.functions.ClickHandler
import java.io.File
import kotlinx.coroutines.channels.ProducerScope

// No-argument callback; [kind] selects the action or factory run for [target].
class UiThunk(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The suppression covers the generic cast to MutableState<Boolean> in kind 10.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val fragment = target as VerifyOTPFragment
                // The keyboard is hidden only when the fragment reports it as shown, so a call
                // with the keyboard already down does nothing.
                if (fragment.isKeyboardShown) {
                    fragment.hideKeyboard()
                }
                Unit
            }

            // Kinds 1, 4, 5, 7, 8 and 9 only cast the target and return whatever the library call
            // returns.
            1 -> BrazeBootReceiver.b(target as Intent)

            2 -> {
                val fragment = target as SearchFragment
                val background = com.zalvator.di.R.color.background
                val labelStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Label1
                // Builds the trending section in display order: spacer, product title, products,
                // spacer, hashtag title, hashtags. Both spacers use the same dimension, converted
                // to whole pixels by truncation, so 14.7 px becomes 14.
                ConcatAdapter(
                    EmptySpaceAdapter(
                        fragment.requireContext(),
                        fragment.resources.getDimension(com.zalvator.di.R.dimen.space_3_5).toInt(),
                        background,
                    ),
                    TitleAdapter(
                        textAppearanceRes = labelStyle,
                        titleRes = com.zalvator.di.R.string.search_trending_product_title,
                    ),
                    fragment.trendingProductAdapter,
                    EmptySpaceAdapter(
                        fragment.requireContext(),
                        fragment.resources.getDimension(com.zalvator.di.R.dimen.space_3_5).toInt(),
                        background,
                    ),
                    TitleAdapter(
                        textAppearanceRes = labelStyle,
                        titleRes = com.zalvator.di.R.string.search_trending_hashtag_title,
                    ),
                    fragment.trendingHashtagAdapter,
                )
            }

            // Closes the producer's channel, which ends the flow it feeds; any later send on that
            // channel fails.
            3 -> {
                (target as ProducerScope<*>).channel.close()
                Unit
            }

            4 -> com.braze.managers.h_2.b(target as com.braze.managers.d)
            5 -> com.braze.models.outgoing.e_2.a(target as List<*>)
            6 -> {
                val fragment = target as ProfileFragment
                // The row handler is bound to the fragment with its own kind number 7, which is
                // unrelated to the kinds of this class.
                OrderStatusAdapter(5, UiActionHandler(fragment, 7))
            }

            7 -> DefaultInAppMessageViewWrapper.b(target as DefaultInAppMessageViewWrapper)
            8 -> com.braze.triggers.managers.a_2.b(target as File)
            9 -> UriAction.e(target as UriAction)
            10 -> {
                val state = target as MutableState<Boolean>
                // Flips the boolean; writing value notifies the composables that read this state,
                // so they recompose.
                state.value = !state.value
                Unit
            }

            11 -> {
                (target as AffiliateRegistrationViewModel).input.getAffiliateDashboardLink()
                Unit
            }

            else -> {
                // The click handler is bound to the fragment with kind 7 of its own class.
                val fragment = target as ProductDetailFragment
                FinalPriceFlashSaleAdapter(ClickHandler(fragment, 7))
            }
        }
}
