/*
 * Restart lambda for VerticalGrid. It captures the column count, both arrangements, the alignment,
 * the item list and the content function. When invoked with a Composer, it replays the
 * VerticalGrid call with them.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import com.zalvator.app.compose.component.VerticalGridKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class VerticalGridContent implements Function2 {
    public final Alignment.Vertical horizontalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    public final List items;
    public final int changed;
    public final int columns;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Four-argument content function passed unchanged to VerticalGrid; this class never calls it
     * itself.
     */
    public final Function4 content;

    public VerticalGridContent(int columns, Arrangement.Vertical verticalArrangement, Alignment.Vertical horizontalAlignment, Arrangement.Horizontal horizontalArrangement, List items, Function4 content, int changed) {
        this.columns = columns;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The second argument of invoke is neither read nor cast here, so any object is accepted
        // for it.
        Composer composer = (Composer) composerObject;
        // The changed flags get their lowest bit set and go through updateChangedFlags. Every
        // other captured field is passed in the order VerticalGrid takes its parameters.
        VerticalGridKt.VerticalGrid(this.columns, this.verticalArrangement, this.horizontalAlignment, this.horizontalArrangement, this.items, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
