package app.braze.thunks

import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource

// Runs one of several small actions on the captured target, picked by kind.
class ShopTitleAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Every kind builds the title adapter.
     */
    override fun invoke(): Any? = when (kind) {
        else -> {
            TitleAdapter(
                textAppearanceResId = R.style.TextAppearance_ZalvaTor_Body2,
                textColor = (target as ShopFragment).requireContext().getColorResource(R.color.grayscale_dark_300),
                verticalTopPadding = target.resources.getDimensionPixelOffset(R.dimen.space_1_5),
                textRes = R.string.shop_tab_recommended_for_you_sub_title
            ).apply { show = false }
        }
    }
}
