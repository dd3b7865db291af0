/*
 * Returns a value chosen by kind from static calls into the Braze SDK, or Unit for kinds that
 * touch an app class without producing a value. Kinds 0 through 11 each have their own branch. Any
 * other int lands in the default, which reads the NNClubWrapUpContentBottomSheetFragment companion
 * and returns Unit. Return types differ by branch, so a caller must know which kind it built
 * before casting the result.
 */
package app.lambdas;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;
import com.zalvator.app.ui.search.detail.SearchDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SdkCallSupplier implements Function0 {
    public final int kind;

    public SdkCallSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit with no call at all, so a supplier built with 0 does no work.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Braze branches return the static call's result directly, with no null check or
                // caching here, so each invoke repeats the call.
                return Braze.G2();
            case 2:
                return Braze.b();
            case 3:
                return BrazeUser.T();
            case 4:
                int i = ActionProductView.$stable;
                return Unit.INSTANCE;
            case 5:
                return BrazeConfigurationProvider.n();
            case 6:
                SearchDetailActivity.Companion companion = SearchDetailActivity.Companion;
                return Unit.INSTANCE;
            case 7:
                return com.braze.managers.m_2.c();
            case 8:
                return Card.k();
            case 9:
                return BrazeNotificationUtils.X();
            case 10:
                return BrazeInAppMessageManager.I();
            case 11:
                return com.braze.triggers.actions.f.b();
            default:
                NNClubWrapUpContentBottomSheetFragment.Companion companion2 = NNClubWrapUpContentBottomSheetFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
