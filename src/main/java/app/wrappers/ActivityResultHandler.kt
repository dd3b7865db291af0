/*
 * Passes an activity result to one of two screens, chosen by kind, and lets target be called as a
 * one-argument function through apply. With kind 1, the first selected image path is decoded,
 * shown on SetUserProfileFragment, and its Base64 text is stored in pendingName. With any other
 * kind, an AddressModel extra is handed to CheckoutComposeActivity's view model. Each branch acts
 * only on RESULT_OK and stops with no change on any missing extra or failed decode.
 */
package app.wrappers

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import com.zalvator.app.util.extensions.toBase64
import com.zalvator.model.model.address.AddressModel

import java.io.File

/**
 * kind selects the branch: 1 handles a picked image for SetUserProfileFragment, any other value an
 * address for CheckoutComposeActivity. target must have the type of the chosen branch.
 */
class ActivityResultHandler(
    val target: Any,
    val kind: Int
) : Function<Any?, Any?>, ActivityResultCallback<Any?> {

    /**
     * apply requires target to be a one-argument Kotlin function, otherwise the cast throws
     * ClassCastException; the input is passed through as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? = (target as (Any?) -> Any?).invoke(input)

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        when (kind) {
            1 -> {
                // Cancelled results are ignored.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only the first entry of SELECTED_IMAGES is used, and a missing or empty list
                    // ends the branch with no change.
                    val images = activityResult.data?.getStringArrayListExtra("SELECTED_IMAGES")
                    if (!images.isNullOrEmpty()) {
                        val path = images.first()
                        val fragment = target as SetUserProfileFragment
                        if (path != null) {
                            val bitmap: Bitmap? = BitmapFactory.decodeFile(File(path).absolutePath)
                            // decodeFile returns null for a file it cannot decode, so the image
                            // view and pendingName are both left untouched in that case.
                            if (bitmap != null) {
                                fragment.binding.ivProfile.setImageBitmap(bitmap)
                                fragment.pendingName = bitmap.toBase64()
                            }
                        }
                    }
                }
            }
            else -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val address = data.getParcelableExtra<AddressModel>("ADDRESS_BUNDLE")
                        if (address != null) {
                            val activity = target as CheckoutComposeActivity
                            // The address is stored first and then used for the quotation update,
                            // and both calls receive the same AddressModel instance.
                            activity.viewModel.input.setShippingAddress(address)
                            activity.viewModel.input.updateQuotation(address)
                        }
                    }
                }
            }
        }
    }
}
