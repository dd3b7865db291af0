/*
 * Chooses by kind among four callbacks: two only type-check a pointer change or delivery option
 * and return Unit, one maps any checkout state to Error, and one extracts a post's id.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.ugc.UGCPostModel

class PointerAndModelLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            1 -> {
                arg as DeliveryOptionModel
                Unit
            }
            2 -> {
                arg as CheckOutUiState
                // The result is Error no matter which state is passed in.
                CheckOutUiState.Error
            }
            else -> {
                val item = arg as UGCPostModel
                // Kinds 3 and above return the post id after toDefaultValue.
                item.id.toDefaultValue()
            }
        }
    }
}
