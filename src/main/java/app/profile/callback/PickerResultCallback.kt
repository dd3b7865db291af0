/*
 * Handles two activity results by mode: mode 0 sends the first picked image, as Base64, to a
 * ProfileEditActivity's profile view model; other modes pass a post id and saved flag to a
 * ProductDetailFragment's related-post adapter. The owner is cast unchecked per mode.
 */
package app.profile.callback

import android.app.Activity
import android.graphics.BitmapFactory

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.util.extensions.toBase64
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R

import java.io.File

/** (app.profile.callback) handles the picked profile image result and the related post saved-state result */
class PickerResultCallback(
    private val owner: Any,
    private val mode: Int                // 0 = profile photo, otherwise related post update from detail
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (mode == 0) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val imagePaths = result.data?.getStringArrayListExtra("SELECTED_IMAGES")
                    val owner = owner as ProfileEditActivity
                    // A null or empty path list shows the default error snackbar; when several
                    // images are picked only the first path is used.
                    imagePaths?.takeUnless { it.isEmpty() }?.let {
                        val bitmap = BitmapFactory.decodeFile(File(it.first()).absolutePath)
                        // A file that cannot be decoded gives no bitmap, so no Base64 form either.
                        val base64 = bitmap?.toBase64()
                        // An undecodable file ends here with no update and no snackbar, because
                        // the let block still yields Unit, so the run branch is skipped.
                        if (base64 != null) {
                            owner.profileViewModel.input.updateProfileImage(base64)
                        }
                    } ?: run {
                        owner.snackbarNegative(owner.getString(R.string.common_default_error))
                    }
                }

        } else {
            if (result.resultCode == Activity.RESULT_OK) {
                val postId = result.data?.getStringExtra("POST_ID")
                // Both values stay null when the result has no data intent.
                val isSaved = result.data?.getBooleanExtra("SAVED", false)
                (owner as ProductDetailFragment).postRelatedAdapter.value.updatePost(postId, isSaved)
            }
        }
    }
}
