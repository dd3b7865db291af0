package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.chat.window.ChatWindowActivity;
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback selecting one static call by kind; any kind above 8 takes the default
 * branch.
 */
public final class BrazeCallThunk implements Function0 {

    public final int kind;

    public BrazeCallThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.P1();
            case 1:
                return Braze.h0();
            // Only touches a static field and returns Unit, so this kind does no work beyond
            // loading that class.
            case 2: {
                int stable = ActionProductView.$stable;
                return Unit.INSTANCE;
            }
            case 3:
                return BrazeConfigurationProvider.q();
            case 4:
                return com.braze.managers.m_2.y();
            // Reads the companion for its class-loading effect only; the result is Unit.
            case 5: {
                ChatWindowActivity.Companion companion = ChatWindowActivity.Companion;
                return Unit.INSTANCE;
            }
            case 6:
                return Card.g();
            case 7:
                return BrazeNotificationUtils.l0();
            case 8:
                return BrazeInAppMessageManager.a0();
            // Every kind not listed above lands here and returns Unit.
            default: {
                NNClubWrapUpContentBottomSheetFragment.Companion companion = NNClubWrapUpContentBottomSheetFragment.Companion;
                return Unit.INSTANCE;
            }
        }
    }
}
