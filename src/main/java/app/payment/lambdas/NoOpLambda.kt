package app.payment.lambdas

// kind 0: (Boolean) -> Unit, other kinds: (String) -> Unit; both do nothing
class NoOpLambda(val kind: Int) : Function1<Any?, Any?> {
    public operator override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Both branches only cast, so a wrong argument type throws instead of being ignored.
            0 -> p1 as Boolean
            else -> p1 as String
        }
        return Unit
    }
}
