package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of seven zero-argument calls, chosen by id.
 */
public final class HighlightPostCallback implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public HighlightPostCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 are matched; any other id falls through to the triggers manager call, never
        // to Unit.
        switch (this.id) {
            case 0:
                return Braze.f();
            case 1:
                return Braze.J2();
            case 2:
                return com.braze.managers.m_2.r();
            case 3:
                return com.braze.requests.w_2.d();
            case 4:
                return MessageButton.b();
            case 5:
                return InAppMessageHtmlBaseView.a();
            default:
                return com.braze.triggers.managers.f.i();
        }
    }
}
