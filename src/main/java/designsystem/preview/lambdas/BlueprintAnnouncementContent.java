/*
 * Stores every argument of one announcement composable call so the call can be replayed later with
 * a new Composer. invoke forwards the eleven stored values in their declared order, adds bit 0 to
 * changed, and returns Unit.
 */
package designsystem.preview.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncementKt;
import com.zalvator.designsystem.compose.theme.AnnouncementSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlueprintAnnouncementContent implements Function2 {

    public final AnnouncementSpec spec;
    public final String title;
    public final String description;
    public final int iconRes;
    public final String actionLabel;
    public final int actionIconRes;
    public final float elevation;
    public final boolean enabled;
    /**
     * This is the click callback, handed to the announcement unchanged on every replay.
     */
    public final Function0 onClick;
    /**
     * These are the caller's change-tracking bits. Only bit 0 is forced on before they are
     * forwarded.
     */
    public final int changed;
    /**
     * This is passed untouched as the final argument, after the Composer and the adjusted changed
     * value.
     */
    public final int defaults;

    public BlueprintAnnouncementContent(AnnouncementSpec spec, String title, String description, int iconRes, String actionLabel, int actionIconRes, float elevation, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.spec = spec;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.actionLabel = actionLabel;
        this.actionIconRes = actionIconRes;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only cast to Integer and then discarded, so a non-Integer throws
        // ClassCastException and null throws NullPointerException before this call.
        BlueprintAnnouncementKt.BlueprintAnnouncement_V_95POc(this.spec, this.title, this.description, this.iconRes, this.actionLabel, this.actionIconRes, this.elevation, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
