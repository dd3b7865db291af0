/*
 * For kind 0 the value is cast to ProfileAction and Unit is returned. For any other kind the value
 * is cast to ShortArray and its size is returned.
 */
package app.profile

import com.zalvator.app.ui.profile.ProfileAction

class ProfileActionConsumer(val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                value as ProfileAction
                Unit
            }
            else -> (value as ShortArray).size
        }
    }
}
