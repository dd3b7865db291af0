/*
 * Handles street-address edits by storing the text, flagging whether it is non-empty, and
 * reporting a copy of the request with addressLine1 replaced.
 */
package address2

import androidx.compose.runtime.MutableState
import com.zalvator.data.data.remote.profile.AddressRequest

class StreetAddressChangeHandler(
    private val textState: MutableState<String>,
    private val isNotEmptyState: MutableState<Boolean>,
    private val onChange: Function1<AddressRequest, Unit>,
    private val request: AddressRequest,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
        isNotEmptyState.value = text.isNotEmpty()
        // Each call copies the request captured at construction, so only addressLine1 differs from
        // that base.
        onChange(request.copy(addressLine1 = text))
    }
}
