/*
 * Each get starts a new iterator on the sequence and wraps it in an ORDERED (16) spliterator of
 * unknown size, so a once-only sequence allows just one call.
 */
package app.streams.spliterator;

import j$.util.Spliterators;
import j$.util.function.Supplier;

import kotlin.sequences.Sequence;

public final class SpliteratorSupplier implements Supplier {
    public SpliteratorSupplier(Sequence<? extends Object> sequence) {
        this.sequence = sequence;
    }

    public final Object get() {
        return Spliterators.spliteratorUnknownSize(this.sequence.iterator(), 16);
    }

    public final Sequence sequence;
}
