/*
 * Turns off a DynamicLayout builder's extra top and bottom font padding and returns the builder.
 */
package app.expandable;

import android.text.DynamicLayout;

public final class IncludePadHelper {
    public static DynamicLayout.Builder disableIncludePad(DynamicLayout.Builder builder) {
        return builder.setIncludePad(false);
    }
}
