/*
 * By a kind fixed at construction, either forwards to a static Braze SDK call, returns
 * Unit.INSTANCE, or builds a hidden empty-state adapter. Kinds 0 to 6 each make one call, and kind
 * 8 returns Unit with no call. Kind 9 or any other value uses DefaultBannerWebViewClientListener
 * in the default branch.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.widget.BaseCardView;
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter;
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment;
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyStateThunk implements Function0 {

    public final int kind;

    public EmptyStateThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.C();
            case 1:
                return BrazeUser.N();
            case 2:
                return BrazeConfigurationProvider.l();
            case 3:
                return com.braze.managers.b0_2.c();
            case 4:
                return com.braze.managers.m_2.j();
            case 5:
                return BrazeNotificationUtils.w();
            case 6:
                return BaseCardView.b();
            case 7: {
                // Reads the IdeaBoardFragment companion before building the adapter.
                IdeaBoardFragment.Companion companion = IdeaBoardFragment.Companion;
                // Builds the model from the idea-board empty icon, a boxed title resource and a
                // plain subtitle resource. The remaining constructor arguments are passed exactly
                // as shown.
                EmptyStateAdapter adapter = new EmptyStateAdapter(new EmptyStateUiModel(com.zalvator.di.R.drawable.ic_empty_idea,
                        Integer.valueOf(com.zalvator.di.R.string.authen_require_idea_board_title),
                        com.zalvator.di.R.string.authen_require_idea_board_sub_title, null, null, null, null, false,
                        null, 368, null), null, 2, null);
                // The adapter is hidden before it is returned. Each kind 7 invoke gives a new
                // instance that starts not shown.
                adapter.setShow(false);
                return adapter;
            }
            case 8:
                return Unit.INSTANCE;
            default:
                return DefaultBannerWebViewClientListener.b();
        }
    }
}
