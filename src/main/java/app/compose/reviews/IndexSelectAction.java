/*
 * Click handler bound to one index: invoking it passes that index, boxed as an Integer, to the
 * selection callback and returns Unit.
 */
package app.compose.reviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectAction implements Function0 {
    public final Function1 onSelect;
    public final int index;

    public IndexSelectAction(int index, Function1 onSelect) {
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(this.index);
        return Unit.INSTANCE;
    }
}
