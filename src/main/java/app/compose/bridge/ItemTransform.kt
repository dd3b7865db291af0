/*
 * Maps a value by mode. Mode 0 only checks that the value is a String and returns Unit, and any
 * other mode turns a CharSequence into a String.
 */
package app.compose.bridge

internal class ItemTransform(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                value as String
                Unit
            }
            else -> { // 1
                val text = value as CharSequence
                text.toString()
            }
        }
    }
}
