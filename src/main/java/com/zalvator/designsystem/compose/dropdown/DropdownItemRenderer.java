/*
 * Compose lambda for one dropdown row that captures the row's label and index at construction. On
 * each invocation a null check on the item content picks between the caller's renderer and a
 * built-in text fallback, and the lambda always returns Unit.
 */
package com.zalvator.designsystem.compose.dropdown;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.designsystem.compose.theme.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Renders a dropdown item with the custom content if given, else as plain text.
public final class DropdownItemRenderer implements Function2 {
    public final int $index;
    /**
     * Null means the caller gave no renderer; invoke then falls back to plain text.
     */
    public final Function4<String, Integer, Composer, Integer, Unit> $itemContent;
    public final String $label;

    public DropdownItemRenderer(Function4<? super String, ? super Integer, ? super Composer, ? super Integer, Unit> function4, String str, int i) {
        // The wildcard-typed argument is stored under the exact Function4 type so it can be called
        // with the label, the boxed index, the composer and a flags value of zero.
        this.$itemContent = (Function4<String, Integer, Composer, Integer, Unit>) function4;
        this.$label = str;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(542732274, i, -1, "com.zalvator.designsystem.compose.dropdown.BlueprintDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BlueprintDropdown.kt:297)");
        }
        Function4<String, Integer, Composer, Integer, Unit> function4 = this.$itemContent;
        if (function4 != null) {
            // Each branch sits in its own replace group with a distinct key, so when the content
            // switches between custom and plain, the branch's composition slots are replaced
            // rather than reused.
            composer.startReplaceGroup(-2014624675);
            function4.invoke(this.$label, Integer.valueOf(this.$index), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2014500272);
            // The label is drawn with the Caption3 text style from Typography.
            TextKt.Text__4IGK_g(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.INSTANCE.getCaption3(), composer, 0, 1572864, 65534);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
