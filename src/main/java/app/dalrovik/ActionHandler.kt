/*
 * Dispatches one of two callbacks chosen by the constructor index, casting its untyped target and
 * context inside. Index 0 clears a boolean state once a sheet has finished hiding. Any other index
 * copies a redeem detail's reward code to the clipboard, shows a success snackbar and reports the
 * copy to the activity's view model.
 */
package app.dalrovik

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.loyalty.redeem.LoyaltyRedeemDetailActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.style.util.extension.saveClipboard

class ActionHandler(
    private val index: Int,
    private val target: Any?,
    private val context: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Used as a job completion handler by SheetCloseHandler, so the value argument is the
            // job's failure cause and is ignored.
            0 -> {
                // Marks the sheet as closed once it is no longer visible
                if (!(target as SheetState).isVisible) {
                    @Suppress("UNCHECKED_CAST")
                    (context as MutableState<Boolean>).value = false
                }
            }
            else -> {
                // A null detail or null reward code skips all three steps, so no snackbar appears
                // when there is no code to copy.
                val detail = target as RedeemDetailModel?
                detail?.rewardCode?.let { code ->
                    with(context as LoyaltyRedeemDetailActivity) {
                        snackbarPositive(getString(R.string.loyalty_redeem_detail_copy_code_success))
                        saveClipboard("message", code)
                        viewModel.input.eventCopyRewardClicked()
                    }
                }
            }
        }
    }
}
