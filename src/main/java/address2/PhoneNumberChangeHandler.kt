/*
 * Handles phone edits, keeping at most 10 characters in state and in the request sent to onChange.
 */
package address2

import androidx.compose.runtime.MutableState
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.extension.isValidPhone

class PhoneNumberChangeHandler(
    private val isPhoneValid: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val onChange: Function1<AddressRequest, Unit>,
    private val request: AddressRequest,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        if (text.length <= 10) {
            isPhoneValid.value = text.isValidPhone()
            phone.value = text
            onChange(request.copy(phoneNo = text))
        } else {
            // Longer input is cut to its first 10 characters, so "12345678901" becomes
            // "1234567890"; on this path the validity flag keeps its previous value.
            phone.value = text.substring(0, 10)
            onChange(request.copy(phoneNo = text.substring(0, 10)))
        }
    }
}
