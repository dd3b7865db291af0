/*
 * Runs one of eight actions on a single target chosen by kind, casting target to the type that
 * branch needs. Unlike the other callbacks the result may be null. Kind 0 yields null when
 * analyticsEventModel is absent, and any kind above 6 treats target as a function.
 */
package app.ui.callbacks2

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.Braze
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.search.SearchFromType

class SwitchAction(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            target as ConfirmVariantBottomSheetFragment
            // Null when the fragment has no analytics model.
            target.analyticsEventModel?.prevEntryPointPageLv2
        }

        1 -> Braze.C2(target as Braze)

        2 -> {
            target as MainActivity
            // Reuses the cart fragment already registered under this tag; otherwise a new,
            // unattached instance is returned.
            target.supportFragmentManager.findFragmentByTag("TAG_MY_CART_V2") as? MyCartV2Fragment
                ?: MyCartV2Fragment()
        }

        3 -> {
            (target as (ProfileAction) -> Any?).invoke(ProfileAction.EditProfileClick)
            Unit
        }

        4 -> {
            // The entry point is set first, so it is already in place when the search screen is
            // opened.
            AnalyticsEventHelper.setSearchEventEntryPoint("Shop Tab")
            target as ShopFragment
            target.appRoutable.toSearchDetail(
                target.requireActivity(),
                searchFromType = SearchFromType.SHOP_TAB
            )
            Unit
        }

        5 -> {
            target as MutableState<Boolean>
            // Writing the state makes composables that read it recompose with false.
            target.value = false
            Unit
        }

        6 -> {
            target as FilterSideSheetDialogFragment
            // Each call wraps the section adapter in a new ConcatAdapter.
            ConcatAdapter(target.sectionAdapter)
        }

        else -> {
            (target as () -> Any?).invoke()
            Unit
        }
    }
}
