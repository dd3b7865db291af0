/*
 * Mutable holder for text layout inputs, with no logic of its own. No constructor sets the
 * @NotNull fields, so they stay null until assigned, and version starts at 0.
 */
package textfield;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import org.jetbrains.annotations.NotNull;

public final class TextLayoutParams {
    @NotNull
    public LayoutDirection layoutDirection;
    @NotNull
    public Density density;
    @NotNull
    public FontFamily.Resolver fontFamilyResolver;
    @NotNull
    public TextStyle textStyle;
    @NotNull
    public Object placeholder;
    public long version;
}
