/*
 * Stores Array::contentToString for star-projected arrays, rendering each element's toString
 * output inside brackets.
 */
package app.elvino

class ObjectArrayContentToString {
    companion object {
        val reference: Array<*>.() -> String = Array<*>::contentToString
    }
}
