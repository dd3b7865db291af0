/*
 * Builds or fetches a UI object from the held target, with kind choosing the branch and fixing the
 * type target is cast to. Kind 1 reuses a fragment already in the fragment manager before creating
 * one. Kind 2 starts an asynchronous image save and returns Unit without waiting. Every kind other
 * than 0 to 2 builds a spacer adapter.
 */
package app.ui.callbacks2

import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.loadImageAsBitmap
import com.zalvator.style.util.extension.saveImage

class SwitchSupplier(
    private val target: Any,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as ConfirmVariantBottomSheetFragment
            // With view types not isolated, the child adapters share one view-type space, so
            // holders can be recycled across them; distinct layouts must use distinct type ids.
            // The argument order sets the display order of the sections.
            ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                fragment.variantExpandableAdapter,
                fragment.serviceExpandableAdapter,
                fragment.areaCalculatorAdapter,
                fragment.priceSectionAdapter,
                fragment.bulkPriceAdapter
            )
        }

        1 -> {
            val activity = target as MainActivity
            // Reuses the chat fragment found under this tag, or else returns a new, unattached
            // one.
            activity.supportFragmentManager.findFragmentByTag("TAG_CHAT") as? ChatLandingFragment
                ?: ChatLandingFragment()
        }

        2 -> {
            val activity = target as PreviewImageActivity
            val imageUrl = activity.url.toDefaultValue()
            // The loading view is shown before the load starts, and the callback below dismisses
            // it.
            activity.showLoadingView()
            // Starts the load and returns Unit at once; once the bitmap arrives the loading view
            // is dismissed and the bitmap saved.
            loadImageAsBitmap(activity, imageUrl) { bitmap ->
                activity.dismissLoadingView()
                // The authority string has to match a FileProvider declared in the app manifest
                // for the saved file to be shared.
                activity.saveImage("com.zalvator.app.prod.fileprovider", bitmap)
            }
            Unit
        }

        else -> {
            val fragment = target as ShopFragment
            // The dimension is truncated to whole pixels, so 16.5 becomes 16.
            EmptySpaceAdapter(
                fragment.requireContext(),
                fragment.resources.getDimension(com.zalvator.di.R.dimen.space_4).toInt()
            ).apply {
                show(false)
            }
        }
    }
}
