/*
 * Starts the bottom sheet toggle as a coroutine in scope, then calls onDone.
 */
package app.ui.actions

import androidx.compose.material3.BottomSheetScaffoldState
import com.zalvator.app.ui.review.detail.ToggleBottomSheetLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the bottom sheet coroutine in [scope], then calls [onDone].
 */
class ReviewDetailLaunchAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val onDone: () -> Unit,
    @JvmField val sheetState: BottomSheetScaffoldState
    
) : Function0<Unit?> {
    override fun invoke(): Unit? =
        scope.launch(
            block = { ToggleBottomSheetLambda(sheetState) }
        ).run {
            // launch returns without waiting for its block, so onDone may run before the sheet
            // change completes.
            onDone()
        }
}
