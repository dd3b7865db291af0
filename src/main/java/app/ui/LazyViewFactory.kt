package app.ui

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks2.MultiActionSupplier
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.VariantAdapter
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R

class LazyViewFactory(
    private val target: Any,
    private val kind: Int,
) : () -> Any {
    /**
     * Each kind expects its own target type; a wrong pairing fails the cast at invocation time.
     */
    override fun invoke() = when (kind) {
        0 -> LinearLayoutManager((target as ChatEntryPointFragment).requireContext())
        1 -> (target as BaseComposeActivity).finish()
        2 -> com.braze.requests.d.a(target as com.braze.requests.util.c_2)
        3 -> listOf(
            (target as ProfileFragment).getString(R.string.profile_tab_title_idea),
            target.getString(R.string.profile_tab_title_wishlist),
        )
        // The adapter order here sets the order of the sections on screen.
        4 -> ConcatAdapter(
            (target as ProfileEditActivity).getImageAdapter(),
            EmptySpaceAdapter(
                target,
                target.resources.getDimension(R.dimen.space_1_5).toInt(),
            ),
            target.getOptionalAdapter(),
            target.getSecondTextAdapter(),
            target.getThirdTextAdapter(),
            target.getFourthTextAdapter(),
            target.getFifthTextAdapter(),
            target.getTextAdapter(),
        )
        5 -> com.braze.triggers.managers.b_2.c(target as com.braze.triggers.actions.a_2)
        6 -> EmptySpaceAdapter(
            (target as ShopFragment).requireContext(),
            target.resources.getDimension(R.dimen.space_2).toInt(),
        ).apply {
            // The spacer starts hidden.
            show(false)
        }
        else -> VariantAdapter(
            MultiActionSupplier(target as ProductDetailFragment, 10),
        )
    }
}
