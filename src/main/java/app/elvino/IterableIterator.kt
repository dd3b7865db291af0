/*
 * Stores Iterable::iterator as a star-projected function value, so callers receive an Iterator
 * whose element type is unknown.
 */
package app.elvino

class IterableIterator {
    companion object {
        val reference: Iterable<*>.() -> Iterator<*> = Iterable<*>::iterator
    }
}
