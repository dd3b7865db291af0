/*
 * Defers one of six static lookups behind Function0, picks it by the kind passed to the
 * constructor and returns the lookup's result as Object. Kinds 0 to 4 are explicit, and anything
 * else, for example 5 or -1, runs the default branch.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.braze.support.BrazeFileUtils;
import com.braze.support.k_2;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeInfoThunk implements Function0 {

    /**
     * The field is final, so an instance runs the same branch on every invoke.
     */
    public final int kind;

    public BrazeInfoThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.m();
            case 1:
                return BrazeConfig.Builder.a();
            case 2:
                return com.braze.managers.m_2.u();
            case 3:
                return InAppMessageHtmlBaseView.e();
            case 4:
                return BrazeFileUtils.c();
            default:
                return k_2.b();
        }
    }
}
