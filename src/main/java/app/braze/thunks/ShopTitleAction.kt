package app.braze.thunks

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import org.json.JSONObject

// Runs one of several small actions on the captured target, picked by kind.
class ShopTitleAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Kinds other than zero and one all build the title adapter, so this branch also catches
     * unexpected values.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Braze.S1(target as BrazeConfig)
        1 -> com.braze.storage.p_2.b(target as JSONObject)
        else -> {
            TitleAdapter(
                textAppearance = R.style.TextAppearance_ZalvaTor_Body2,
                textColor = (target as ShopFragment).requireContext().getColorResource(R.color.grayscale_dark_300),
                paddingTop = (target as ShopFragment).resources.getDimensionPixelOffset(R.dimen.space_1_5),
                title = R.string.shop_tab_recommended_for_you_sub_title
            ).apply { show = false }
        }
    }
}
