/*
 * Defers a single call to BrazeUser.K with the stored count and name. There is no index, so every
 * invoke makes the same call.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class UserStringInvoker implements Function0 {
    public final int count;
    public final String name;

    public UserStringInvoker(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        String str = this.name;
        // The count is passed before the name, the reverse of the constructor's order.
        return BrazeUser.K(this.count, str);
    }
}
