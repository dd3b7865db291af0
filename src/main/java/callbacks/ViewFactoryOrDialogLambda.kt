/*
 * Kind 1 builds a full-size ScrollWebView from a Context and returns it. Kind 0 and every other
 * kind only cast the argument, to a nullable Boolean or a BlueprintDialogAction, and return Unit.
 */
package callbacks

import android.content.Context
import android.view.ViewGroup
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import app.loyalty.wrapup.ScrollWebView
import app.loyalty.wrapup.WebViewTouchListener

class ViewFactoryOrDialogLambda(
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(container: Any?): Any {
        when (kind) {
            0 -> {
                // A non-Boolean argument throws ClassCastException even though the value is never
                // used.
                container as Boolean?
            }
            1 -> {
                container as Context
                // The view is returned here, bypassing the Unit return below. It is built with a
                // null attribute set and gets a touch listener that holds the view itself.
                return ScrollWebView(container, null).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setOnTouchListener(WebViewTouchListener(this))
                }
            }
            else -> {
                container as BlueprintDialogAction
            }
        }
        return Unit
    }

}
