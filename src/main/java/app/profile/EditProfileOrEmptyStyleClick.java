package app.profile;

import com.zalvator.app.ui.profile.ProfileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends EditProfileClick when a style exists, otherwise EmptyStyleClick.
 */
public final class EditProfileOrEmptyStyleClick implements Function0 {
    public final boolean hasStyle;
    public final Function1 onAction;

    public EditProfileOrEmptyStyleClick(boolean z, Function1 function1) {
        this.hasStyle = z;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        boolean z = this.hasStyle;
        Function1 function1 = this.onAction;
        if (z) {
            function1.invoke(ProfileAction.EditProfileClick.INSTANCE);
        } else {
            function1.invoke(ProfileAction.EmptyStyleClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
