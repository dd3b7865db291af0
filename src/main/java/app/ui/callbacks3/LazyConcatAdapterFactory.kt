/*
 * Holds a target and a selector, and on invoke picks one of nine branches. Some branches build
 * RecyclerView adapters wired to callback wrappers over the target. Others run a side effect (open
 * a folder picker, call a lambda, clear a Compose flag) and yield Unit, and two return values read
 * from the target. Each branch casts target to the type it needs, so a mismatched pair fails with
 * ClassCastException only when invoked. Selectors above 7, and negative ones, reach the
 * ProductDetailFragment branch.
 */
package app.ui.callbacks3

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.callbacks7.ContextCallback
import app.ui.callbacks7.IndexedCallback
import app.ui.callbacks8.WebViewCallback
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.consent.adapter.ConsentCheckboxAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.order.fragment.OrderFragmentV2
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ExpandableWebViewAdapter
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.di.R
import com.zalvator.model.model.order.TabMyOrderState

/** Deferred factory: [selector] picks what is built or run for [target] on invoke. */
class LazyConcatAdapterFactory(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (selector) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                // All three banner callbacks wrap the same fragment with selector 0. They are
                // distinct wrapper classes, so the shared number does not make them one handler.
                HeroBannerAutoTimerAdapter(
                    BannerCallback(fragment, 0),
                    BannerActionCallback(fragment, 0),
                    BannerEventCallback(fragment, 0),
                )
            }
            // Checkbox changes go to the dialog fragment's onConsentChanged property, while
            // IndexedCallback(0) fills the adapter's other callback slot.
            1 -> ConsentCheckboxAdapter(
                IndexedCallback(0),
                (target as RegisterConsentDialogFragment).onConsentChanged,
            )
            2 -> {
                val activity = target as ImagePickerActivity
                // The activity is passed both as the navigation host and inside ContextCallback
                // with selector 2, which handles what the picker reports back.
                activity.routable.toFolderPickerBottomSheet(activity, ContextCallback(activity, 2))
                Unit
            }
            3 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            4 -> {
                val arguments = (target as OrderFragmentV2).arguments
                // Null arguments are replaced by an empty bundle. A fragment created without
                // arguments, or with nothing parcelable under EXTRA_MY_ORDER_STATE, therefore
                // yields TabMyOrderState.ALL instead of null.
                BundleCompat.getParcelable(
                    arguments ?: bundleOf(),
                    "EXTRA_MY_ORDER_STATE",
                    TabMyOrderState::class.java,
                ) ?: TabMyOrderState.ALL
            }
            5 -> BrazeActionParser.f(target as Uri)
            // Setting the Compose state to false makes every composable reading it recompose; the
            // branch itself returns Unit.
            6 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            7 -> {
                val fragment = target as SelectContentFragment
                // Reading .value on headerAdapterLazy and contentAdapterLazy forces both lazies,
                // so the header and content adapters are created here if they did not exist yet.
                val header = fragment.headerAdapterLazy.value
                val context = fragment.requireContext()
                val topSpace = fragment.resources.getDimension(R.dimen.space_2).toInt()
                val topSpaceAdapter = EmptySpaceAdapter(context, topSpace, R.color.white)
                val content = fragment.contentAdapterLazy.value
                val bottomContext = fragment.requireContext()
                // The bottom spacer height is the bottom bar size plus space_1, each converted to
                // Int before adding.
                val bottomSpace = fragment.resources.getDimension(R.dimen.questionnaire_bottom_bar_size).toInt() +
                    fragment.resources.getDimension(R.dimen.space_1).toInt()
                // ConcatAdapter lays out its children in argument order: header, white top spacer,
                // content, white bottom spacer.
                ConcatAdapter(
                    header,
                    topSpaceAdapter,
                    content,
                    EmptySpaceAdapter(bottomContext, bottomSpace, R.color.white),
                )
            }
            else -> {
                val fragment = target as ProductDetailFragment
                val title = fragment.resources.getString(R.string.pdp_highlight_sub_title)
                // The subtitle string is resolved from the fragment's resources when the adapter
                // is built, and WebViewCallback with selector 12 receives the adapter's events.
                ExpandableWebViewAdapter(title, WebViewCallback(fragment, 12))
            }
        }
}
