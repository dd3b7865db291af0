/*
 * Reads the char at an index; an out-of-range index throws.
 */
package app.elvino

object CharArrayGet : (CharArray, Int) -> Char {
    override fun invoke(array: CharArray, index: Int): Char {
        return array[index]
    }
}
