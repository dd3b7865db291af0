/*
 * Performs one of fourteen actions on a single held target, chosen by kind. Each branch casts
 * target to the type it needs, so a wrong target throws ClassCastException at invoke time.
 * Branches return a built object, a call result, or Unit for pure side effects. Any kind above 12
 * runs target as a function.
 */
package app.ui.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.MutableState
import com.braze.support.BrazeFileUtils
import com.zalvator.app.compose.filter.SidePanelState
import com.zalvator.app.ui.common.adapter.MediaGalleryAdapter
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.adapter.FilterSelectedSectionAdapter
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import app.functions.IntegerLambda
import java.io.File
import org.json.JSONObject

class SwitchTask(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    @OptIn(ExperimentalUnsignedTypes::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            target as ConfirmVariantBottomSheetFragment
            // The result is null when the fragment is not attached, because context is then null.
            target.context?.let {
                AppCompatResources.getColorStateList(it, com.zalvator.di.R.color.blue_light_200)
            }
        }

        1 -> {
            target as MainActivity
            target.supportFragmentManager.findFragmentByTag("TAG_PROFILE") as? ProfileFragment
                ?: ProfileFragment()
        }

        2 -> (target as ProductListingComposeActivity).let {
            // Routes through the dispatcher so registered back callbacks run before the default
            // back behavior.
            it.onBackPressedDispatcher.onBackPressed()
        }

        3 -> {
            target as PreviewImageCarouselActivity
            // The dismissable flag is false when the intent lacks the extra.
            MediaGalleryAdapter(
                target.intent.getBooleanExtra("IS_IMAGE_DISMISSABLE", false),
                IntegerLambda(1),
                target::openPreview,
                target::onSelectMediaToModifyClick
            ).apply {
                // Stable ids are set before the adapter is returned, since RecyclerView rejects
                // this change once the adapter has observers.
                setHasStableIds(true)
            }
        }

        // Iterates the ints as unsigned values, so -1 yields 4294967295u.
        4 -> (target as IntArray).asUIntArray().iterator()

        5 -> com.braze.requests.v_2.a(target as com.braze.models.response.d)

        6 -> {
            target as MutableState<SidePanelState>
            // Writing the state closes the side panel in any composable that reads it.
            target.value = SidePanelState.Closed
            Unit
        }

        7 -> BrazeFileUtils.h(target as File)

        8 -> com.braze.support.i_2.b(target as JSONObject)

        9 -> {
            target as CustomBottomSheetDialog
            target.dismiss()
        }

        10 -> com.braze.triggers.managers.f.b(target as com.braze.triggers.events.b_2)

        11 -> {
            target as ShopFragment
            // The photo picker is requested through the view model's input, not opened directly by
            // the fragment.
            target.mainPageViewModel.input.openPhotoPicker()
        }

        12 -> {
            target as FilterSideSheetDialogFragment
            FilterSelectedSectionAdapter(
                onClick = { categoryItemModel -> target.onFilterChildItemClick(categoryItemModel) }
            )
        }

        else -> {
            (target as () -> Any?).invoke()
            Unit
        }
    }
}
