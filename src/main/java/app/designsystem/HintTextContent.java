/*
 * Draws a hint string as Material 3 text inside a composition, taking its colour and text style
 * from the colour and size parts of a TextAreaStyle. Compose calls invoke with a composer and
 * change flags. When the flags show nothing changed and the composer allows skipping, the whole
 * group is skipped. Otherwise the text is emitted between optional trace start and end markers.
 */
package app.designsystem;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintTextContent implements Function2<Composer, Integer, Unit> {
    public final TextAreaStyle style;
    public final String hint;

    public HintTextContent(TextAreaStyle style, String hint) {
        this.style = style;
        this.hint = hint;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The low two bits equal 2 when no input changed, but the composer must also permit
        // skipping, so both conditions must hold for the hint to be left as last drawn.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -968224492,
                        integer,
                        -1,
                        "com.zalvator.designsystem.compose.textarea.BlueprintTextArea.TextBox.<anonymous>.<anonymous> (BlueprintTextArea.kt:114)"
                );
            }

            TextStyle hintStyle = style.getSize().getHintTextStyle();
            long hintColor = style.getColor().getHintTextColor_0d7_KjU();

            // Only the hint text, its colour and its style are supplied here; the other positional
            // arguments are left unset.
            TextKt.Text__4IGK_g(
                    hint,
                    null,             // modifier
                    hintColor,        // color
                    0L,               // fontSize
                    null,             // fontStyle
                    null,             // fontWeight
                    null,             // fontFamily
                    0L,               // letterSpacing
                    null,             // textDecoration
                    null,             // textAlign
                    0L,               // lineHeight
                    0,
                    false,
                    0,
                    0,
                    null,
                    hintStyle,        // style
                    composer,
                    0,
                    0,
                    65530
            );

            // Checked the same way as the start call, so trace start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
