package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.profile.ProfileSectionKt;
import com.zalvator.model.model.profile.GetProfileStyleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for profileItem carrying the style model, style flag and callback it was first
 * called with.
 */
public final class ProfileSectionLambda implements Function2 {
    public final GetProfileStyleModel styleModel;
    public final boolean hasStyle;
    public final Function1 onAction;
    public final int changed;

    public ProfileSectionLambda(GetProfileStyleModel getProfileStyleModel, boolean z, Function1 function1, int i) {
        this.styleModel = getProfileStyleModel;
        this.hasStyle = z;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces re-execution; the other captured bits still describe argument stability.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // There is no defaults mask here because profileItem is called with only the changed
        // flags.
        ProfileSectionKt.profileItem(this.styleModel, this.hasStyle, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
