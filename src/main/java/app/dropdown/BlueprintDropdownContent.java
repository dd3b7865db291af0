/*
 * Captures every argument of one BlueprintDropdown call: modifier, size and style, label and
 * helper text, icon, options, selected index, enabled state, placeholder, expanded state,
 * selection callback, per-item content lambda and three flag words. When invoked with a Composer
 * it makes that same call again and returns Unit, ignoring its second argument. Each call gets the
 * same expanded MutableState object, while the other values stay as they were at construction.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;
import com.zalvator.designsystem.compose.dropdown.model.DropdownSize;
import com.zalvator.designsystem.compose.dropdown.model.DropdownStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Restart lambda that re-invokes BlueprintDropdown on recomposition.
public final class BlueprintDropdownContent implements Function2 {
    public final Modifier modifier;
    public final DropdownSize size;
    public final DropdownStyle style;
    public final String label;
    public final String helperText;
    public final ImageVector icon;
    public final List options;
    /**
     * A plain int fixed at construction, so each call passes this same index no matter what was
     * picked in between.
     */
    public final int selectedIndex;
    public final boolean enabled;
    public final String placeholder;
    /**
     * The same MutableState instance is handed to every call, not a copy of its current value.
     */
    public final MutableState expanded;
    public final Function2 onSelect;
    public final Function4 itemContent;
    /**
     * The three flag words are handled differently: the first gets bit 0 set and then goes through
     * updateChangedFlags, the second goes through updateChangedFlags unchanged, and the third is
     * passed on as captured.
     */
    public final int changedFlags;
    public final int otherChangedFlags;
    public final int changedFlagsThird;

    public BlueprintDropdownContent(
            Modifier modifier,
            DropdownSize size,
            DropdownStyle style,
            String label,
            String helperText,
            ImageVector icon,
            List options,
            int selectedIndex,
            boolean enabled,
            String placeholder,
            MutableState expanded,
            Function2 onSelect,
            Function4 itemContent,
            int changedFlags,
            int otherChangedFlags,
            int changedFlagsThird) {
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.label = label;
        this.helperText = helperText;
        this.icon = icon;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
        this.changedFlagsThird = changedFlagsThird;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        List<String> items = BlueprintDropdownKt.getDefaultOptions();
        // Argument order must match BlueprintDropdown's parameter list, with the composer between
        // itemContent and the flag words.
        BlueprintDropdownKt.BlueprintDropdown(
                modifier,
                size,
                style,
                label,
                helperText,
                icon,
                options,
                selectedIndex,
                enabled,
                placeholder,
                expanded,
                onSelect,
                itemContent,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(otherChangedFlags),
                changedFlagsThird);
        return Unit.INSTANCE;
    }
}
