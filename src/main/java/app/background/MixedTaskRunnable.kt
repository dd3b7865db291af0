/*
 * Runs one of three jobs picked by kind. Kind 0 completes the holder's outer future with a
 * Callable's result or its exception. Kind 1 stores a CPU reading taken with a Timer. Other kinds
 * start a child view of an ExpandableLayout at zero height and then make the layout visible.
 */
package app.background

import android.view.View
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.skydoves.expandablelayout.ExpandableLayout
import com.skydoves.expandablelayout.visible
import java.util.concurrent.Callable

class MixedTaskRunnable(val kind: Int, val subject: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val me = this.subject as Callable<Any?>
                val future = (this.argument as ResultFutureHolder).outer
                try {
                    future.set(me.call())
                } catch (exception: Exception) {
                    future.setException(exception)
                }
            }
            1 -> {
                val logger = CpuGaugeCollector.f
                val me = this.subject as CpuGaugeCollector
                val captured = me.b(this.argument as Timer)
                // b may yield null, and nothing is added then.
                if (captured != null) {
                    me.cpuMetricReadings.add(captured)
                }
            }
            else -> {
                val logger = ExpandableLayout.s
                val view = this.argument as View
                val expandableLayout = this.subject as ExpandableLayout
                expandableLayout.m = expandableLayout.e(view)
                val layoutParams = view.layoutParams
                if (layoutParams === null) throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.height = 0
                // Setting the params back requests a new layout, so the zero height takes effect.
                view.layoutParams = layoutParams
                // With a parent measured at 300 px, the view's y becomes 300f.
                view.y = expandableLayout.parentLayout.measuredHeight.toFloat()
                expandableLayout.visible(true)
            }
        }
    }
}
