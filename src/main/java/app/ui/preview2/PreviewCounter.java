/*
 * Counts the values a Compose PreviewParameterProvider yields by iterating its whole values
 * sequence; countPreviews returns the same count under another name.
 */
package app.ui.preview2;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public final class PreviewCounter {
    public static int countValues(PreviewParameterProvider<?> provider) throws IOException {
        return SequencesKt.count(provider.getValues());
    }

    public static int countPreviews(PreviewParameterProvider<?> previewProvider) throws IOException {
        return countValues(previewProvider);
    }
}
