/*
 * A function object that throws IndexOutOfBoundsException whenever it is invoked, so no call to it
 * ever returns normally.
 */
package collections;

import kotlin.jvm.functions.Function1;

public final class ElementAtIndexError implements Function1 {
    public final int index;

    public ElementAtIndexError(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object index) {
        StringBuilder stringBuilder = new StringBuilder("Collection doesn't contain element at index ");
        // Appends the captured field, not the parameter of the same name, which is ignored; a
        // field value of 5 gives "Collection doesn't contain element at index 5."
        stringBuilder.append(this.index);
        stringBuilder.append('.');
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }
}
