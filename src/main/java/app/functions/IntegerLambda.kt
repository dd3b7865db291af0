/*
 * Kinds 0 and 1 cast the input to Int and return Unit. Kind 2 returns the Int as it is. Any other
 * kind expects a List.
 */
package app.functions

class IntegerLambda(private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as Int)
return Unit
            }
            1 -> {
                (input as Int)
return Unit
            }
            2 -> {
                (input as Int)
return input
            }
            else -> {
                (input as List<*>)
return Unit
            }
        }
    }
}
