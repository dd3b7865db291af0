/*
 * Supplies zero-argument factories and actions chosen by type. Some branches build adapters for
 * list screens; others start a download, call a view holder's callback or flip a Compose toggle.
 * invoke returns the built object, or Unit or the callback's result for the side-effect branches.
 * Any type without its own branch returns the idea board's concat adapter.
 */
package app.ui.callbacks3

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.media.pdf.preview.PreviewPDFActivity
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.notification.adapter.NotificationEmptyAdapter
import com.zalvator.app.ui.product.detail.viewholder.ReviewSectionViewHolder
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.downloadFile

class SettingsResultHandler(@JvmField val activityObj: Any, @JvmField val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val host = this.activityObj as ForYouFragment
                // getDimension returns pixels as a float, and toInt truncates it.
                EmptySpaceAdapter(
                    host.requireContext(),
                    host.resources.getDimension(R.dimen.space_2_5).toInt()
                ).apply {
                    this.show(false)
                }
            }

            2 -> {
                val viewHolder = this.activityObj as ReviewSectionViewHolder
                // The branch returns whatever the view holder's see-all callback returns.
                viewHolder.onClickSeeAllReview.invoke()
            }

            3 -> {
                val host = this.activityObj as ProductListingFragment
                // The total-item string is formatted with "-" in place of a count.
                TitleAdapter(
                    String.format(host.getString(R.string.product_listing_total_item), "-"),
                    R.style.TextAppearance_ZalvaTor_Body2,
                    host.requireContext().getColorResource(R.color.grayscale_dark_100),
                    host.resources.getDimensionPixelOffset(R.dimen.space_1_5)
                )
            }

            4 -> {
                val host = this.activityObj as PreviewPDFActivity
                Toast.makeText(
                    host,
                    host.getString(R.string.preview_file_downloading),
                    Toast.LENGTH_SHORT
                ).show()
                // The toast is shown before the download starts, and the branch then yields Unit.
                downloadFile(host, host.url, host.fileName)
                Unit
            }

            6 -> {
                val host = this.activityObj as NotificationLandingActivity
                // Builds the empty-state adapter from the all-notifications title and subtitle
                // strings.
                NotificationEmptyAdapter(
                    host.getString(R.string.notification_empty_list_all_title),
                    host.getString(R.string.notification_empty_list_all_sub)
                )
            }

            7 -> {
                val toggle = this.activityObj as MutableState<Boolean>
                // Each invoke flips the Compose state, so two calls bring back the starting value.
                toggle.value = !toggle.value
            }

            else -> {
                // The idea board tab builds its sections' ConcatAdapter itself.
                (this.activityObj as IdeaBoardFragment).concatAdapter
            }
        }
    }
}
