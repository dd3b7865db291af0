package app.ui.callbacks2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.category.SubCategoryModel

/**
 * Callbacks chosen by kind. Any kind above 2 uses the last branch.
 */
class TestTagListCallback(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { (p1 as SemanticsPropertyReceiver).testTag = "SummarizeServiceVariantSection"; Unit }
        1 -> { (p1 as SemanticsPropertyReceiver).testTag = "LazyRow"; Unit }
        // Returns the error state no matter what p1 is.
        2 -> CheckOutUiState.Error
        else -> { p1 as SubCategoryModel; Unit }
    }
}
