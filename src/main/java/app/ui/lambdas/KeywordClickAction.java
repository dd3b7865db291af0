/*
 * Zero-argument click action that calls onClick with an item and its index. Variant 0 looks the
 * item up in a list, and any other variant sends the stored suggestion model itself.
 */
package app.ui.lambdas;

import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeywordClickAction implements Function0 {
    // Selects which body invoke runs.
    public final int variant;
    public final Function2 onClick;
    /**
     * A List for variant 0, a KeywordSuggestionItemModel otherwise.
     */
    public final Object target;
    public final int index;

    public KeywordClickAction(Function2 onClick, Object target, int index, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The element is read at click time, and index must lie within the list.
                this.onClick.invoke(((List) this.target).get(this.index), this.index);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke((KeywordSuggestionItemModel) this.target, this.index);
                return Unit.INSTANCE;
        }
    }
}
