/*
 * Casts two required strings and one optional string, then returns Unit.
 */
package app.lambdas

internal class IgnoreStringsFunction3 : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as String
        p2 as String
        p3 as String?
        return Unit
    }
}
