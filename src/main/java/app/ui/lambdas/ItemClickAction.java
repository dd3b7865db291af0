/*
 * Zero-argument action that sends the item at position, together with position itself, to
 * onItemClick.
 */
package app.ui.lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemClickAction implements Function0 {
    public final Function2 onItemClick;
    public final List items;
    public final int position;

    public ItemClickAction(int position, List items, Function2 onItemClick) {
        this.onItemClick = onItemClick;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on each invoke, not at construction, and a position outside items makes
        // get throw.
        this.onItemClick.invoke(this.items.get(this.position), this.position);
        return Unit.INSTANCE;
    }
}
