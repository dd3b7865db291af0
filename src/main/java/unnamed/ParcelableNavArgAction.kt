/*
 * Implements a one-argument callback whose behavior is fixed by [kind] at construction. Kind 0
 * gives a nav argument a parcelable type built from the class held in [payload], with
 * [defaultValue] as an optional default. Any other kind wraps a Modifier so that a click passes
 * [defaultValue] to the function held in [payload].
 */
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.navigation.NavArgumentBuilder
import com.zalvator.app.compose.navtype.ParcelableNavType
import com.zalvator.model.model.order.GetOrderDetailModel

// Bundles two callbacks, selected by [kind]: a parcelable nav argument setup and a clickable order modifier.
class ParcelableNavArgAction(
    val kind: Int,
    val payload: Any?,
    val defaultValue: Any?
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any {
        // Only kind 0 takes the nav argument branch; every other kind, including negatives,
        // expects a Modifier argument.
        when (kind) {
            0 -> {
                val arg = argument as NavArgumentBuilder
                @Suppress("UNCHECKED_CAST")
                val clazz = payload as Class<Parcelable>
                arg.type = ParcelableNavType(clazz)
                (defaultValue as Parcelable?)?.let { arg.defaultValue = it }
                return Unit
            }

            else -> {
                val modifier = argument as Modifier
                val detail = defaultValue as GetOrderDetailModel?
                @Suppress("UNCHECKED_CAST")
                val onClick = payload as (GetOrderDetailModel?) -> Unit
                // The order detail is taken from the constructor value, so every click passes that
                // same object, and a null detail still reaches the callback.
                return modifier.clickable(onClick = { onClick(detail) })
            }
        }
    }
}
