package app.blueprint.callbacks

/**
 * Every case returns Unit, so the result never depends on the argument.
 */
class ParamCheckCallback(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> { Unit }
        1 -> { Unit }
        else -> { Unit }
    }
}
