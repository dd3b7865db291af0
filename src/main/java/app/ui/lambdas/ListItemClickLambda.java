/*
 * Turns a list position into a no-argument callback that, when run, forwards the item at that
 * position and the position itself to a two-argument callback.
 */
package app.ui.lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemClickLambda implements Function0 {
    public final Function2 callback;
    public final List items;
    public final int index;

    public ListItemClickLambda(int index, List items, Function2 callback) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int position;
        position = index;
        // The item is read when the callback runs, not at construction; index 5 on a three-item
        // list throws IndexOutOfBoundsException.
        Object item = items.get(position);
        callback.invoke(item, position);
        return Unit.INSTANCE;
    }
}
