/*
 * Click handler that sends one of two profile actions to a callback, chosen by a flag captured
 * when the handler is built.
 */
package app.profile;

import com.zalvator.app.ui.profile.ProfileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditProfileOrEmptyStyleClick implements Function0 {
    public final boolean hasStyle;
    public final Function1 onAction;

    public EditProfileOrEmptyStyleClick(boolean hasStyle, Function1 onAction) {
        this.hasStyle = hasStyle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        Function1 onAction = this.onAction;
        // True sends EditProfileClick and false sends EmptyStyleClick, so each click sends exactly
        // one action.
        if (this.hasStyle) {
            onAction.invoke(ProfileAction.EditProfileClick.INSTANCE);
        } else {
            onAction.invoke(ProfileAction.EmptyStyleClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
