/*
 * Runs on every pre-draw pass of a view tree, handing observer.d to the throttledUpdate callback
 * and returning true so drawing goes ahead.
 */
package app.debug.observer

import android.view.View
import android.view.ViewTreeObserver
import com.facebook.flipper.plugins.uidebugger.observers.DecorViewObserver

class ThrottledPreDrawListener(
    private val throttledUpdate: (View?) -> Unit,
    private val observer: DecorViewObserver
) : ViewTreeObserver.OnPreDrawListener
{
    override fun onPreDraw(): Boolean
    {
        throttledUpdate.invoke(observer.d)
        return true
    }
}
