/*
 * Handles city text edits by storing the text, flagging whether it is non-empty, and sending
 * onChange a copy of the request with only city replaced.
 */
package address2

import androidx.compose.runtime.MutableState
import com.zalvator.data.data.remote.profile.AddressRequest

class CityChangeHandler(
    private val textState: MutableState<String>,
    private val isNotEmptyState: MutableState<Boolean>,
    private val onChange: Function1<AddressRequest, Unit>,
    private val request: AddressRequest,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
        isNotEmptyState.value = text.isNotEmpty()
        // The request is fixed at construction, so every call copies from the same base request
        // and never from an earlier edit.
        onChange(request.copy(city = text))
    }
}
