/*
 * Supplies a new, empty ArrayList on each call, so no two callers share one.
 */
package app.url.params

object ArrayListFactory : () -> ArrayList<Any?> {
    override fun invoke(): ArrayList<Any?> = ArrayList()
}
