/*
 * Packs three one-argument actions into one function type, picked by kind, and only kind 1 reads
 * the passed value.
 */
package app.callbacks.review

import android.widget.PopupWindow
import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.ui.language.LanguageAsset
import com.zalvator.app.ui.language.LanguagePickerDelegate
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModelImpl
import com.zalvator.app.ui.profile.review.viewholder.MyReviewViewHolder
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.review.ReviewModel

// Shared one-argument callback; [kind] selects which action runs.
class LanguagePickerLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 ignores its value and refreshes the LiveData target with the gallery view model's
        // mapped order.
        0 -> {
            (target as MediatorLiveData<List<ImageUri>>).value = (argument as ImageSelectionGalleryViewModelImpl).buildGalleryMappedOrder()
            Unit
        }
        // Kind 1 passes the chosen LanguageAsset to the delegate's listener, if one is set, and
        // dismisses the popup either way.
        1 -> (value as LanguageAsset).let { asset ->
            (target as LanguagePickerDelegate).onLanguageChanged?.invoke(asset)
            (argument as PopupWindow).dismiss()
            Unit
        }
        else -> (target as ReviewModel).skuNumber.let { productId ->
            if (productId != null) (argument as MyReviewViewHolder).onProductClick(productId)
            // Other kinds skip the product click when skuNumber is null.
            Unit
        }
    }
}
