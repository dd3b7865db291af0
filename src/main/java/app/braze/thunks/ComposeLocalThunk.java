/*
 * Chooses by a kind fixed at construction among static Braze SDK calls, a plain Unit.INSTANCE, and
 * one branch that always throws. Kind 5 returns Unit without a call. Kinds 7 and above, or below
 * 0, run BrazeInAppMessageManager in the default branch.
 */
package app.braze.thunks;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.util.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLocalThunk implements Function0 {

    public final int kind;

    public ComposeLocalThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.o2();
            case 1:
                return Braze.L2();
            case 2:
                return CachedConfigurationProvider.a();
            // Reads the LocalComponentActivity composition local and then throws
            // IllegalStateException with no condition. Invoking an instance built with kind 3
            // therefore never returns a value.
            case 3: {
                ProvidableCompositionLocal<ComponentActivity> localActivity = ComposeUtilsKt.LocalComponentActivity;
                throw new IllegalStateException("LocalAppPreference is not present");
            }
            case 4:
                return com.braze.managers.b0_2.i();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return BrazeNotificationUtils.J();
            default:
                return BrazeInAppMessageManager.V();
        }
    }
}
