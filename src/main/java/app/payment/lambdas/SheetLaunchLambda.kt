/*
 * On every call, launches SheetHider on the sheet state in the given scope and, once that job
 * ends, runs a WarrantyClickHandler built from the sheet state and pendingCardRemoval.
 */
package app.payment.lambdas

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.warranty.ui.WarrantyClickHandler
import com.zalvator.app.ui.payment.compose.card.add.SheetHider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Passed where a () -> Unit is expected.
class SheetLaunchLambda(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val pendingCardRemoval: MutableState<*>,
) : Function0<Unit> {
    public operator override fun invoke() {
        val job = scope.launch { SheetHider(sheetState) }
        val completionHandler = WarrantyClickHandler(2, sheetState, pendingCardRemoval)
        // Runs whether the job completes, fails or is cancelled.
        job.invokeOnCompletion(handler = completionHandler)
    }
}
