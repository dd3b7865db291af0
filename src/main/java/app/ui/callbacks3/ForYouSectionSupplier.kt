/*
 * Acts as a zero-argument function that, depending on caseIndex, casts target to the type that
 * case expects and builds or reads one value from it. The values are an announcement banner
 * adapter, an iterator, two library results, a title adapter, or a list size. A target of the
 * wrong type for the chosen index throws ClassCastException only when invoke runs, so both must be
 * paired when constructed. Each call builds a new value.
 */
package app.ui.callbacks3

import android.app.Activity
import com.braze.models.cards.Card
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.widget.BaseCardView
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.foryou.adapter.AnnouncementBannerSectionAdapter
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource

/** Supplies the value selected by [caseIndex] from [target]. */
class ForYouSectionSupplier(@JvmField val target: Any?, @JvmField val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            with(target as ForYouFragment) {
               // The click handler receives this fragment and its own case index 0.
               AnnouncementBannerSectionAdapter(AnnouncementClickHandler(this, 0))
            }
        }

        1 -> {
            with(target as kotlin.BooleanArray) {
                iterator()
            }
        }

        2 -> BrazeInAppMessageManager.P(target as Activity)

        3 -> BaseCardView.c(target as Card)

        4 -> {
            with(target as com.zalvator.app.ui.profile.review.MyReviewActivity) {
                // The total-item string is formatted with "-" in place of a count.
                TitleAdapter(
                    title =  this@with.getString(R.string.product_listing_total_item).format("-"),
                    titleTextAppearance = R.style.TextAppearance_ZalvaTor_Body2,
                    titleTextColor = getColorResource(R.color.grayscale_dark_100),
                    topGap = resources.getDimensionPixelOffset(R.dimen.space_1_5),
                )
            }
        }

        else -> {
            // Any index outside 0 to 4, negative ones included, lands here and returns the list's
            // size.
            with(target as List<*>) {
                size
            }
        }
    }
}
