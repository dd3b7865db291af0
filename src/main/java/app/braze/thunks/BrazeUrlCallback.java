/*
 * Runs one of three actions on two stored objects. Index 0 calls Braze.e with the third object as
 * the Braze instance and the second as the string. Index 1 takes a notification's redirect URL and
 * forwards it to a callback. Any other index calls a storage method with the string and the raw
 * third object.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.zalvator.model.model.notification.BrazeNotificationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrazeUrlCallback implements Function0 {
    public final int index;
    public final Object second;
    public final Object third;

    public BrazeUrlCallback(int index, Object second, Object third) {
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return com.braze.storage.h0_2.b((String) this.second, this.third);
            }
            case 0: {
                // The arguments are passed in the reverse order of the fields, with third first.
                return Braze.e((Braze) this.third, (String) this.second);
            }
            case 1: 
        }
        // Index 1 lands here. The URL is fetched once and null-checked, so a notification without
        // one skips the callback but still returns Unit.
        String redirectUrl = ((BrazeNotificationModel) this.second).getRedirectUrl();
        if (redirectUrl != null) {
            ((Function1) this.third).invoke(redirectUrl);
        }
        return Unit.INSTANCE;
    }
}
