/*
 * Runs one of several fragment actions chosen by kind, casting receiver to the type that branch
 * needs. Most branches log an event, route or load something and return Unit, but kind 2 returns a
 * cookie string or null and kind 4 returns a new spacing adapter, so the caller must know which
 * kind it built.
 */
package app.ui.callbacks

import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointFragment
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.filter.FilterActivity
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R

class FilterActionCallback(
    private val receiver: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The search event is logged before the picker opens, both through the same view
            // model.
            val mainPageViewModel = (receiver as HomeFragment).mMainPageViewModel
            mainPageViewModel.value.input.eventImageSearchInitiated(
                "Search Bar"
            )
            mainPageViewModel.value.input.openPhotoPicker()
            Unit
        }

        1 -> {
            val fragment = receiver as ImagePickerBottomSheetDialogFragment
            fragment.routable.toFolderPickerBottomSheet(
                fragment.requireActivity(),
                fragment.imagePickerDelegate::loadAlbum
            )
            Unit
        }

        2 -> {
            val fragment = receiver as ChatEntryPointFragment
            // Takes the first cookie containing "SESSION" and keeps the text before its first
            // semicolon, e.g. "SESSION=abc; Path=/" gives "SESSION=abc"; with no cookies or no
            // match the result is null.
            fragment.preference.cookies?.find {
                it.contains("SESSION")
            }?.split(";")?.getOrNull(0)
        }

        4 -> {
            val shopFragment = receiver as ShopFragment
            val context = shopFragment.requireContext()
            // getDimension gives pixels as a Float; toInt truncates the fraction.
            val width = shopFragment.resources.getDimension(R.dimen.space_3).toInt()
            EmptySpaceAdapter(context, width).apply {
                // show(false) is applied before the adapter is returned.
                show(false)
            }
        }

        else -> {
            (receiver as FilterActivity<*>).sideSheetViewModel.input.eventFilterPanelOpened(
                "Filter Panel"
            )
            Unit
        }
    }
}
