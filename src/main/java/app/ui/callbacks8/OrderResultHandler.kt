/*
 * When an activity launched from an order screen returns RESULT_OK, shows a positive snackbar with
 * the copy-link success text. Kind 0 casts target to MyOrderDetailFragment, and any other kind
 * casts it to OrderFragment.
 */
package app.ui.callbacks8

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

/**
 * Activity result callback; kind selects the fragment.
 */
class OrderResultHandler(
    val target: Any?,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Any other result code, such as RESULT_CANCELED, is ignored in both branches.
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                (target as MyOrderDetailFragment).apply {
                    // If the fragment has no activity, the null-safe call skips the snackbar.
                    activity?.snackbarPositive(message = getString(R.string.affiliate_copy_link_success))
                }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                val fragment = target as OrderFragment
                fragment.activity?.snackbarPositive(message = fragment.getString(R.string.affiliate_copy_link_success))
            }
        }
    }
}
