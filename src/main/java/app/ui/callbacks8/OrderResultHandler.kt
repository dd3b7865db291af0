package app.ui.callbacks8

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.y_2
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

/**
 * One callback object for two interfaces: kind selects the fragment for activity results, while
 * onSuccess ignores kind and always treats target as FirebaseMessaging.
 */
class OrderResultHandler(
    val target: Any?,
    val kind: Int,
) : ActivityResultCallback<ActivityResult>, OnSuccessListener<y_2> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Any result other than RESULT_OK, including a cancel, shows nothing.
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                (target as MyOrderDetailFragment).apply {
                    // The activity may be null after detach; the snackbar is then skipped.
                    activity?.snackbarPositive(text = getString(R.string.affiliate_copy_link_success))
                }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                val fragment = target as OrderFragment
                fragment.activity?.snackbarPositive(text = fragment.getString(R.string.affiliate_copy_link_success))
            }
        }
    }

    override fun onSuccess(result: y_2) {
        FirebaseMessaging.j(target as FirebaseMessaging, result)
    }
}
