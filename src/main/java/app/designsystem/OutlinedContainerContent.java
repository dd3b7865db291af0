/*
 * Draws the outlined container box of a text area through OutlinedTextFieldDefaults, using the
 * enabled and active states, interaction source and colours captured at construction. The corner
 * shape is rebuilt on each drawing pass from the box corner radius of the style's size. invoke
 * skips the group when the flags report no change and the composer permits skipping. Otherwise it
 * draws between paired trace markers.
 */
package app.designsystem;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedContainerContent implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final boolean active;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public final TextAreaStyle style;

    public OutlinedContainerContent(boolean enabled, boolean active, MutableInteractionSource interactionSource, TextFieldColors colors, TextAreaStyle style) {
        this.enabled = enabled;
        this.active = active;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Skipping keeps the box as last drawn; both the unchanged flag value and the composer's
        // permission are required.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -416283735,
                        integer,
                        -1,
                        "com.zalvator.designsystem.compose.textarea.BlueprintTextArea.TextBox.<anonymous>.<anonymous> (BlueprintTextArea.kt:152)"
                );
            }

            // One radius is used for all four corners, so the outline's rounding follows the
            // style's size.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(style.getSize().getBoxCornerRadius_D9Ej5fM());

            // The interaction source lets the box follow focus state, and the colours decide how
            // enabled and active states are painted.
            OutlinedTextFieldDefaults.INSTANCE.ContainerBox_nbWgWpA(
                    enabled,
                    active,
                    interactionSource,
                    colors,
                    shape,
                    0.0F,
                    0.0F,
                    composer,
                    12582912,
                    96
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
