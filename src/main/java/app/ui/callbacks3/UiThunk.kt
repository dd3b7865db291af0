/*
 * Turns a stored target and an integer kind into a deferred zero-argument action. When invoked, it
 * casts the target to the type that kind expects, then either builds and returns an adapter or
 * fragment, or performs a side effect and returns Unit. Callers must pair each kind with the
 * matching target type, or the cast throws ClassCastException when the action runs.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import app.blueprint.callbacks.UiCallbackDispatcher
import app.ui.callbacks2.UiCallbackLambda
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.adapter.ShopByRoomSectionAdapter
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import org.json.JSONObject

/**
 * Zero-argument callback that runs one of several UI actions on [target], chosen by [kind].
 */
class UiThunk(
    val target: Any,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val t = target
        val k = kind
        // Kinds 0, 1, 2 and any value outside 0–4 return the object they build. Kinds 3 and 4 fall
        // through to the Unit return at the end.
        when (k) {
            0 -> return ShopByRoomSectionAdapter(onClick = UiCallbackDispatcher(t as ForYouFragment, 1))
            1 -> return com.braze.models.a_2.b(t as JSONObject)
            // The title adapter is returned already visible, because show is set to true inside
            // apply before it is handed back.
            2 -> return TitleAdapter(
                titleTextAppearance = R.style.TextAppearance_ZalvaTor_Heading4,
                titleTextColor = (t as ServiceInstallerFragment).requireContext().getColorResource(R.color.grayscale_dark_300),
                paddingStart = t.resources.getDimensionPixelOffset(R.dimen.space_1_5),
                titleResId = R.string.service_title_service_professional
            ).apply { show = true }
            3 -> {
                // Toggles the sub-category list state
                t as MutableState<Boolean>
                // The value is read and written back through the state object, so Compose readers
                // of this MutableState see the flip, e.g. false becomes true on one call and false
                // again on the next.
                val newValue = !t.value
                t.value = newValue
            }
            // Routes through the activity's OnBackPressedDispatcher, so any registered back
            // callbacks run instead of the default finish when they are enabled.
            4 -> (t as AddressComposeActivity).onBackPressedDispatcher.onBackPressed()
            else -> return ComparisonVariationSelectBottomSheetFragment.newInstance(
                productComparisonUiState = (t as ProductDetailActivity).productDetailViewModel.productComparisonUiState,
                onVariationSelected = UiCallbackLambda(t, 9)
            )
        }
        // Only the side-effect kinds reach this line.
        return Unit
    }
}
