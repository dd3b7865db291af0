package app.braze.thunks;

import com.zalvator.app.ui.shop.ShopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns Unit for every id; the Braze SDK's own branches, which no app caller
 * used, are dropped.
 */
public final class IndexedBrazeConfigCall implements Function0 {
    // every id takes the default branch
    public final int id;

    public IndexedBrazeConfigCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            default:
                // Reads the ShopFragment companion but makes no call, so this branch only returns
                // Unit.
                ShopFragment.Companion companion = ShopFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
