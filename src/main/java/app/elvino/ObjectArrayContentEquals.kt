/*
 * Stores Array::contentEquals for star-projected arrays, comparing elements with equals, so arrays
 * of different element types can be passed.
 */
package app.elvino

class ObjectArrayContentEquals {
    companion object {
        val reference: Array<*>.(Array<*>) -> Boolean = Array<*>::contentEquals
    }
}
