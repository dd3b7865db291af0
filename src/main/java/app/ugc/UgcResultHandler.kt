/*
 * Handles the result returned to the post listing screen. On RESULT_OK it checks a deletion flag
 * and a created post id independently, so one result can trigger both branches, and each branch
 * reloads the user's posts.
 */
package app.ugc

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

class UgcResultHandler(
    private val activity: UGCCreatorPostListingComposeActivity, private val userId: String
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        // A null result or a cancelled result skips everything, because the safe call makes the
        // comparison false.
        if (result?.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("HAS_DELETED", false) == true) {
                activity.apply {
                    snackbarPositive(getString(R.string.ugc_delete_post_success))
                    viewModel.input.fetchUGCPostPaging(userId)
                }
            }
            // When a post id is present, its detail screen opens through the activity's launcher,
            // and then the list refreshes.
            result.data?.getStringExtra("CREATED_POST_ID")?.let {
                activity.apply {
                    routable.toUGCPostDetail(this, it,launcher = resultUGCPostDetailLauncher)
                    viewModel.input.fetchUGCPostPaging(userId)
                }
            }

        }
    }
}
