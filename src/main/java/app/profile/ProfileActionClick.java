/*
 * Click handler whose integer variant decides whether the callback receives
 * ProfileAction.EditProfileClick or EditAddressAction.SelectedCity.
 */
package app.profile;

import com.zalvator.app.ui.address.shipping.model.EditAddressAction;
import com.zalvator.app.ui.profile.ProfileAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileActionClick implements Function0 {
    // Selects which action is sent to the callback.
    public final int variant;
    public final Function1 onAction;

    public ProfileActionClick(int variant, Function1 onAction) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onAction = this.onAction;
        // Only 0 maps to EditProfileClick, and every other value, such as 1 or -1, falls to
        // default and sends SelectedCity. Because onAction is an untyped Function1, the callback
        // must accept both action types.
        switch (variant) {
            case 0:
                onAction.invoke(ProfileAction.EditProfileClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                onAction.invoke(EditAddressAction.SelectedCity.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
