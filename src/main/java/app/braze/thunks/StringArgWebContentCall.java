package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.support.WebContentUtils;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that passes its String to one of four calls, chosen by id.
 */
public final class StringArgWebContentCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final String value;

    public StringArgWebContentCall(String value, int id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 are matched; every other id goes to UserJavascriptInterfaceBase.A.
        switch (this.id) {
            case 0:
                return BrazeUser.b0(this.value);
            case 1:
                return com.braze.managers.i_2.d(this.value);
            case 2:
                return WebContentUtils.h(this.value);
            default:
                return UserJavascriptInterfaceBase.A(this.value);
        }
    }
}
