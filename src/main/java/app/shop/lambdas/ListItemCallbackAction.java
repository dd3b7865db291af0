package app.shop.lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click action for one list entry: hands the item at index and the index itself to callback.
 */
public final class ListItemCallbackAction implements Function0 {
    public final Function2 callback;
    public final int index;
    public final List items;

    public ListItemCallbackAction(int index, List items, Function2 callback) {
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The list is read on click, not at construction, so a shorter list by then throws
        // IndexOutOfBoundsException.
        this.callback.invoke(this.items.get(this.index), Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
