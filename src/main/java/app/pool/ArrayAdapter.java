package app.pool;

/**
 * Allows creating and resetting primitive arrays.
 *
 * @param <T> The actual array type, "{@code byte[]}" for example.
 */
public interface ArrayAdapter<T> {

    /** Returns the tag for the type of array that this adapter handles. Useful for logging. */
    String getTag();

    /** Returns a length of an array. */
    int getArrayLength(T array);

    /** Allocates a new array of the given length. */
    T newArray(int length);

    /** Returns the element size of the array, in bytes. For example, 1 for byte, 2 for short, 4 for int. */
    int getElementSizeInBytes();
}
