/*
 * Static helpers that forward a content description or a tooltip text to a SupportMenuItem. Each
 * one returns the MenuItem that the underlying setter gives back, and a null text is passed
 * through as is.
 */
package app.util.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemDescriptions {
    @NonNull
    public static MenuItem applyContentDescription(SupportMenuItem item, @Nullable CharSequence description) {
        return item.setContentDescription_2(description);
    }

    @NonNull
    public static MenuItem applyTooltipText(SupportMenuItem item, @Nullable CharSequence tooltipText) {
        return item.setTooltipText_2(tooltipText);
    }
}
