/*
 * Kind 0 only casts its argument to String. Every other kind inflates the order skeleton layout
 * from the given Context without attaching it to a parent.
 */
package app.lambdas

import android.content.Context
import android.view.LayoutInflater
import com.zalvator.app.R

internal class ContextInflateFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            Unit
        }
        else -> LayoutInflater.from(p1 as Context).inflate(R.layout.view_my_order_skeleton, null, false)
    }
}
