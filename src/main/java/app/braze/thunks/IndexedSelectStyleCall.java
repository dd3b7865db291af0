package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.zalvator.app.ui.questionnaire.common.adapter.QuestionnaireHeaderAdapter;
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of ten calls; the default branch builds an adapter.
 */
public final class IndexedSelectStyleCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedSelectStyleCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 8 are SDK calls; any other id returns a new QuestionnaireHeaderAdapter.
        switch (this.id) {
            case 0:
                return Braze.G();
            case 1:
                return BrazeUser.v();
            case 2:
                return BrazeConfigurationProvider.h();
            case 3:
                return com.braze.managers.a0.j();
            case 4:
                return com.braze.managers.m_2.D();
            case 5:
                return BrazeInAppMessageManager.Q();
            case 6:
                return InAppMessageImageView.b();
            case 7:
                return com.braze.support.s_2.a();
            case 8:
                return com.braze.triggers.managers.g_2.b();
            default:
                // Only reads the companion; each invoke makes a new adapter instance.
                SelectStyleFragment.Companion companion = SelectStyleFragment.Companion;
                return new QuestionnaireHeaderAdapter();
        }
    }
}
