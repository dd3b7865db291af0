/*
 * Kind 0 only checks that the input is an Int and returns Unit. Any other kind returns a
 * LongArray's length.
 */
package app.functions

class ArrayLambda(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as Int)
return Unit
            }
            else -> {
                return (input as LongArray).size
            }
        }
    }
}
