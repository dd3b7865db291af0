/*
 * Sets a DynamicLayout builder's alignment to ALIGN_NORMAL, the start edge of the text direction,
 * and returns the builder for chaining.
 */
package app.expandable;

import android.text.DynamicLayout;
import android.text.Layout;

public final class AlignmentHelper {
    public static DynamicLayout.Builder alignNormal(DynamicLayout.Builder builder) {
        return builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
    }
}
