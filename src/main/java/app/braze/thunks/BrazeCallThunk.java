/*
 * Every kind returns Unit.INSTANCE. Each branch only reads one static member before returning. The
 * kind is final, so one instance always takes the same branch.
 */
package app.braze.thunks;

import com.zalvator.app.ui.chat.window.ChatWindowActivity;
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback selecting one static call by kind; any kind not listed takes the default
 * branch.
 */
public final class BrazeCallThunk implements Function0 {

    public final int kind;

    public BrazeCallThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 2 and 5 are matched. Kinds 0, 1, 3, 4 and any other value run the default branch,
        // so new BrazeCallThunk(7).invoke() reads the NNClubWrapUpContentBottomSheetFragment
        // companion.
        switch (this.kind) {
            case 2: {
                int stable = ActionProductView.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                ChatWindowActivity.Companion companion = ChatWindowActivity.Companion;
                return Unit.INSTANCE;
            }
            default: {
                NNClubWrapUpContentBottomSheetFragment.Companion companion = NNClubWrapUpContentBottomSheetFragment.Companion;
                return Unit.INSTANCE;
            }
        }
    }
}
