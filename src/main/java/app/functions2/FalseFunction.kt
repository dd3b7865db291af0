/*
 * Provides one shared zero-argument function that always returns false, exposed as the companion
 * instance.
 */
package app.functions2

import kotlin.jvm.internal.Lambda

class FalseFunction(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val instance = FalseFunction(0)
    }
}
