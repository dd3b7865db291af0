/*
 * Zero-argument supplier whose result is fixed by the number given to the constructor. Branches 1
 * to 7 each return the value of one call unchanged, while 0 and every other number return Unit.
 */
package app.media.callbacks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeDefaultSupplier implements Function0 {
    // Selects which value this instance supplies.
    public final int classId;

    public BrazeDefaultSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // No result is cached, so each invoke repeats the chosen call; numbers above 7 or below 0
        // take the default and yield Unit like branch 0.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Braze.Y1();
            case 2:
                return com.braze.managers.m_2.n();
            case 3:
                return BrazeNotificationUtils.l();
            case 4:
                return com.braze.models.inappmessage.b_2.a();
            case 5:
                return InAppMessageHtmlBaseView.g();
            case 6:
                return BrazeFileUtils.a();
            case 7:
                return com.braze.support.k_2.c();
            default:
                return Unit.INSTANCE;
        }
    }
}
