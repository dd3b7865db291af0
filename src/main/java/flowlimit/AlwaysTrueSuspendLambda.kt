/*
 * A suspend predicate over throwables that returns true for every cause.
 */
package flowlimit

class AlwaysTrueSuspendLambda : suspend (Throwable) -> Boolean {
    override suspend fun invoke(cause: Throwable): Boolean = true
}
