/*
 * Routes activity results to one of three owners, chosen by resultType. Type 0 handles a
 * loyalty-info result for a ProfileFragment, type 1 takes a picked image Uri for a
 * ProfileEditActivity, and any other value refreshes the wishlist and resubmits buy-now on a
 * ProductDetailFragment. Both owner and result are cast to whatever their branch expects. A
 * mismatched owner and resultType pair therefore throws ClassCastException only when the callback
 * fires.
 */
package app.profile

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.loyalty.personalization.bottomsheet.LoyaltyRequestInfoBottomSheetFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.image.ImageUri

// resultType selects the owner type and the kind of result handled
class MultiResultCallback(
    val owner: Any,
    val resultType: Int
) : ActivityResultCallback<Any?> {
    /**
     * The result arrives untyped, so each branch casts it to ActivityResult or to a nullable Uri
     * before use.
     */
    override fun onActivityResult(result: Any?) {
        when (resultType) {
            0 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val resultExtra = data.getStringExtra("RESULT")
                        if (resultExtra != null) {
                            val fragment = owner as ProfileFragment
                            // Only the two exact strings act. Any other RESULT value, a missing
                            // extra, null data or a non-OK code does nothing.
                            if (resultExtra == "RESULT_COMPLETED") {
                                LoyaltyRequestInfoBottomSheetFragment.newInstance()
                                    .show(
                                        fragment.requireActivity().supportFragmentManager,
                                        LoyaltyRequestInfoBottomSheetFragment::class.java.name,
                                    )
                            } else if (resultExtra == "RESULT_PARTIAL_COMPLETED") {
                                val activity = fragment.requireActivity()
                                val message = fragment.getString(R.string.loyalty_additional_info_saved_complete)
                                activity.snackbarPositive(message)
                            }
                        }
                    }
                }
            }
            1 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // The ImageUri id is the Uri's hashCode widened to Long, so a hash of -5
                    // becomes -5L. Different Uris with equal hashes get the same id.
                    val imageUri = ImageUri(uri.hashCode().toLong(), uri)
                    val activity = owner as ProfileEditActivity
                    activity.routable.toImagePickerCompose(activity, imageUri, activity.imagePickerLauncher)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val fragment = owner as ProductDetailFragment
                    // The wishlist status for the current productId is requested before the
                    // buy-now action is submitted. A non-OK result skips both.
                    fragment.wishlistViewModel.input.getWishlistStatus(fragment.productDetailViewModel.productId)
                    fragment.submitVariantAction("BUY_NOW")
                }
            }
        }
    }
}
