package holder;

/**
 * A value holder.
 */
public final class IntHolder {

    public int value;

    public IntHolder() { }

    /**
     * The argument is ignored, so value stays zero after this constructor.
     */
    public IntHolder(int value) {}
}
