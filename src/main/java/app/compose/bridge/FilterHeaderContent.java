/*
 * Replays FilterHeader during recomposition. It captures the filter model, the map of section
 * states and the content lambda, and passes them back with the composer handed to invoke. The
 * second invoke argument is not used.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterSidePanelKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterHeaderContent implements Function2 {
    public final ProductSearchFilterModel filterModel;
    /**
     * The map is held by reference, so changes made elsewhere between capture and replay show up
     * in the replayed header.
     */
    public final HashMap sectionStates;
    public final Function2 content;
    public final int changedFlags;

    public FilterHeaderContent(ProductSearchFilterModel filterModel, HashMap sectionStates, Function2 content, int changed) {
        this.filterModel = filterModel;
        this.sectionStates = sectionStates;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 forces the replay, and updateChangedFlags adapts the captured word before it
        // is handed over.
        FilterSidePanelKt.FilterHeader(this.filterModel, this.sectionStates, this.content, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
