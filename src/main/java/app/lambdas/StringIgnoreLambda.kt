package app.lambdas

// No-op callback that ignores its String argument.
class StringIgnoreLambda : Function1<String, Unit> {
    /**
     * Intentionally empty so it can be passed where a String callback is required.
     */
    override fun invoke(value: String) { }
}
