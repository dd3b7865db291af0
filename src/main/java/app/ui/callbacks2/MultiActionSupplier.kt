/*
 * The target and case number choose one branch in invoke(), which casts the target and returns a
 * color list, adapter, context or iterator that it reads. The branches that route or update state
 * return Unit instead. Indices 6 and 7, and any other unlisted value, land in the else branch,
 * which sends CHANGE_VARIANT to the product detail fragment.
 */
package app.ui.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.chat.entrypoint.viewholder.ChatParticipantViewHolder
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.ugc.common.viewholder.UGCRecommendedHashtagChipViewHolder
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.di.R

/** Runs one of several small actions on [target], picked by [caseIndex]. */
@OptIn(ExperimentalUnsignedTypes::class)
class MultiActionSupplier(val target: Any?, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        // Yields null instead of a color list when the fragment has no context.
        0 -> (target as ConfirmVariantBottomSheetFragment).context?.let {
            AppCompatResources.getColorStateList(it, R.color.grayscale_mid_300)
        }
        1 -> {
            // The main screen builds its navigation menu ConcatAdapter itself.
            (target as MainActivity).concatAdapter
        }
        2 -> {
            (target as ProductListingComposeActivity).routable.toMyCartV2(target)
            Unit
        }
        3 -> (target as ChatParticipantViewHolder).binding.root.context
        // The idea post landing builds its header-with-filter adapter itself.
        4 -> (target as IdeaPostLandingActivity).headerAdapter
        // Gives an unsigned view over the same longs, so -1 iterates as 18446744073709551615.
        5 -> (target as LongArray).asULongArray().iterator()
        // Clears the flag, the opposite of DialogActionSupplier's else branch, which sets a
        // MutableState<Boolean> to true.
        8 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }
        9 -> (target as UGCRecommendedHashtagChipViewHolder).binding.root.context
        else -> {
            (target as ProductDetailFragment).submitVariantAction("CHANGE_VARIANT")
            Unit
        }
    }
}
