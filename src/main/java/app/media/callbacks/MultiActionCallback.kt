package app.media.callbacks

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.model.model.image.ImageUri

/**
 * Type 0 stores the entered OTP text, any other type removes a checked image
 * from the multiple selection.
 */
class MultiActionCallback(private val target: Any, private val type: Int) :
    (Any, Boolean) -> Unit {
    /**
     * For type 0 the checked flag is ignored and the item must be a String.
     */
    override operator fun invoke(item: Any, isChecked: Boolean) {
        when (type) {
            0 -> {
                (target as MutableState<String>).value = item as String
            }
            else -> {
                val uri = item as ImageUri
                // Only a checked image triggers removal; an unchecked one leaves the selection
                // unchanged.
                if (isChecked)
                    (target as ImagePickerBottomSheetDialogFragment).viewModel
                        .removeMultipleSelectedImage(uri)
            }
        }
    }
}
