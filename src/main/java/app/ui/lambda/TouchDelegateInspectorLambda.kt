/*
 * Fills Compose inspector info for a touch-delegate modifier, recording its name and each
 * constructor value under a fixed key so layout tools can show them.
 */
package app.ui.lambda

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import com.zalvator.component.cropper.gesture.DelegateRect

class TouchDelegateInspectorLambda(
    private val rect: DelegateRect,
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        val info = arg as InspectorInfo
        info.name = "touchDelegate"
        // The rectangle is listed under the key "dpRect", not under its field name.
        info.properties["dpRect"] = rect
        info.properties["enabled"] = enabled
        info.properties["onClickLabel"] = onClickLabel
        info.properties["role"] = role
        info.properties["onClick"] = onClick
    }
}
