/*
 * Keeps one AnnotatedString.Builder in a final field. The builder itself stays mutable, so
 * everyone holding this wrapper shares its contents.
 */
package textfield;

import androidx.compose.ui.text.AnnotatedString;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedStringBuilderHolder {
    @NotNull
    public final AnnotatedString.Builder builder;

    public AnnotatedStringBuilderHolder(@NotNull AnnotatedString.Builder builder) {
        this.builder = builder;
    }
}
