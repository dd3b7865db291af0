/*
 * Stores Sequence::iterator as a star-projected function value; calling it starts an iteration
 * over the sequence.
 */
package app.elvino

class SequenceIterator {
    companion object {
        val reference: Sequence<*>.() -> Iterator<*> = Sequence<*>::iterator
    }
}
