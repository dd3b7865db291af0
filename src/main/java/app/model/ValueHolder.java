package app.model;

/**
 * Holds a single long value.
 */
public final class ValueHolder {
    /**
     * Fixed at construction; it cannot change after the holder is created.
     */
    public final long value;

    public ValueHolder(long value) {
        this.value = value;
    }
}
