/*
 * Shows the condition bottom sheet for a product detail fragment and owns the sheet's visibility
 * state along with the callbacks it needs. Visibility starts as true and is set to true again for
 * each new condition. The same state object goes to both the sheet and the reset action, so they
 * all read and write one value.
 */
package app.productdetail

import com.zalvator.model.model.image.MediaAssetModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.cart.callbacks.ActionHandler
import app.compose.bridge.ResetStateAction
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.bottomsheet.FDATISBottomSheet
import com.zalvator.model.model.product.detail.ConditionModel

@Composable
fun ConditionBottomSheetContent(
    condition: ConditionModel,
    fragment: ProductDetailFragment
) {
    val isVisible = remember { mutableStateOf(true) }

    // Set when this content enters composition or gets a new condition, so a closed sheet stays
    // closed on other recompositions and opens again for the next condition.
    LaunchedEffect(condition) {
        isVisible.value = true
    }

    // Remembered with no key, so the reset action stays bound to this one visibility state for as
    // long as the composable remains in composition.
    val resetActionState: () -> Unit = remember {
        ResetStateAction(isVisible)
    }

    // Keyed on the fragment, so this handler and the preview opener below are rebuilt only when a
    // different fragment is passed.
    val defaultOnActionClick = remember(fragment) {
        ActionHandler(fragment)
    }

    val onPreviewFDATISImage: (List<MediaAssetModel>, Int) -> Unit = remember(fragment) {
        ImagePreviewOpener(fragment)
    }

    FDATISBottomSheet(
        condition = condition,
        visibleState = isVisible,
        resetActionState = resetActionState,
        defaultOnActionClick = defaultOnActionClick,
        onPreviewFDATISImage = onPreviewFDATISImage
    )
}
