package app.ui.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.ConcatAdapter
import callbacks3.ActivityActionCallback
import com.braze.support.BrazeFileUtils
import com.zalvator.app.ui.chat.entrypoint.viewholder.ChatParticipantViewHolder
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaPostLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.ugc.common.viewholder.UGCRecommendedHashtagChipViewHolder
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import concat.ConcatConfigs
import java.io.File

/** Runs one of several small actions on [target], picked by [caseIndex]. */
@OptIn(ExperimentalUnsignedTypes::class)
class MultiActionSupplier(val target: Any?, val caseIndex: Int) : () -> Any? {

    /**
     * Each case casts target to the type that case expects, so a caseIndex paired with a target of
     * another type throws ClassCastException here instead of returning null.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // A detached fragment has no context, so this returns null rather than a color list.
        0 -> (target as ConfirmVariantBottomSheetFragment).context?.let {
            AppCompatResources.getColorStateList(it, R.color.grayscale_mid_300)
        }
        1 -> {
            val activity = target as MainActivity
            // The adapter order below fixes the on-screen order: my-account title, my-account
            // menu, a space_3 gap, the "other" title, then the other menu.
            val config = ConcatConfigs.build("build(...)", false)
            val myAccountColor = activity.getColorResource(R.color.grayscale_mid_300)
            val myAccountPadding = activity.resources.getDimension(R.dimen.space_0).toInt()
            val myAccountTitle = TitleAdapter(
                textAppearance = R.style.TextAppearance_ZalvaTor_Body2,
                textColor = myAccountColor,
                paddingTop = myAccountPadding,
                titleRes = R.string.menu_my_account
            )
            // Both menu adapters are read at call time, so the concat shows whatever adapters the
            // activity holds at that moment.
            val myAccountMenu = activity.myAccountMenuAdapter.value
            val spaceHeight = activity.resources.getDimension(R.dimen.space_3).toInt()
            val space = EmptySpaceAdapter(activity, spaceHeight)
            val otherColor = activity.getColorResource(R.color.grayscale_mid_300)
            val otherPadding = activity.resources.getDimension(R.dimen.space_0).toInt()
            ConcatAdapter(
                config,
                myAccountTitle,
                myAccountMenu,
                space,
                TitleAdapter(
                    textAppearance = R.style.TextAppearance_ZalvaTor_Body2,
                    textColor = otherColor,
                    paddingTop = otherPadding,
                    titleRes = R.string.menu_other
                ),
                activity.otherMenuAdapter.value
            )
        }
        2 -> {
            (target as ProductListingComposeActivity).routable.toMyCartV2(target)
            Unit
        }
        3 -> (target as ChatParticipantViewHolder).binding.root.context
        4 -> IdeaPostLandingHeaderWithFilterAdapter(ActivityActionCallback(target as IdeaPostLandingActivity, 6))
        // The iterator reads each Long's bits as unsigned, so -1L comes out as
        // 18446744073709551615.
        5 -> (target as LongArray).asULongArray().iterator()
        6 -> BrazeFileUtils.b(target as File)
        7 -> com.braze.triggers.managers.f.c(target as com.braze.triggers.events.b_2)
        8 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        9 -> (target as UGCRecommendedHashtagChipViewHolder).binding.root.context
        else -> {
            (target as ProductDetailFragment).showSelectVariantBottomSheet("CHANGE_VARIANT")
            Unit
        }
    }
}
