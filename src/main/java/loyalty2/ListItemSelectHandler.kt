/*
 * Selects an item by position and hands it to onSelect, ignoring the string argument.
 */
package loyalty2

class ListItemSelectHandler(
    private val onSelect: Function1<Any?, Unit>,
    private val items: List<Any?>,
) : Function2<String, Int, Unit> {
    override fun invoke(ignored: String, position: Int) {
        // The position must be within the items list, otherwise this throws
        // IndexOutOfBoundsException.
        val item = items[position]
        onSelect(item)
    }
}
