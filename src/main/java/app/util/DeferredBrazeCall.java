/*
 * Wraps one of two static calls as a no-argument function so it can run later. kind picks the
 * call, and input and extra are cast to that call's parameter types only when invoke runs.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class DeferredBrazeCall implements Function0<Object> {
    public final int kind;
    public final Comparable input;
    public final Object extra;

    public DeferredBrazeCall(int kind, Comparable input, Object extra) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public Object invoke() {
        // kind 0 selects the first call and any other value the second; a wrongly typed argument
        // fails with ClassCastException here, not in the constructor.
        switch (kind) {
            case 0: return CachedConfigurationProvider.d(extra, (String) input);
            default: return BrazeImageUtils.b((Uri) input, (BitmapFactory.Options) extra);
        }
    }
}
