/*
 * Maps a stored string through one of four calls chosen by index 0 to 3. Any other index returns
 * the string unchanged.
 */
package app.braze.thunks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringMappingSupplier implements Function0 {
    public final String arg;
    public final int index;

    public StringMappingSupplier(String arg, int index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Identity case: for an index of 4 or more, or a negative one, the caller gets
                // back the same string it supplied.
                return this.arg;
            }
            case 0: {
                return BrazeUser.d0(this.arg);
            }
            case 1: {
                return com.braze.managers.t_2.a(this.arg);
            }
            case 2: {
                return com.braze.models.outgoing.event.a_2.b(this.arg);
            }
            case 3:
        }
        // Reached only for index 3.
        return com.braze.storage.p_2.f(this.arg);
    }
}
