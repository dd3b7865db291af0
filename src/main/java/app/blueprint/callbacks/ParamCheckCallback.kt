package app.blueprint.callbacks

/**
 * Every case returns Unit, so the result never depends on p1.
 */
class ParamCheckCallback(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> { Unit }
        1 -> { Unit }
        else -> { Unit }
    }
}
