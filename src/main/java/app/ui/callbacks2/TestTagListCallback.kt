/*
 * Kinds 0 and 1 set test tags on semantics receivers, kind 2 returns the checkout error state, and
 * any other kind only casts arg to SubCategoryModel, throwing if it is null or another type.
 */
package app.ui.callbacks2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.category.SubCategoryModel

class TestTagListCallback(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { (arg as SemanticsPropertyReceiver).testTag = "SummarizeServiceVariantSection"; Unit }
        1 -> { (arg as SemanticsPropertyReceiver).testTag = "LazyRow"; Unit }
        // Returns the error state no matter what arg is.
        2 -> CheckOutUiState.Error
        else -> { arg as SubCategoryModel; Unit }
    }
}
