/*
 * Wraps another OffsetMapping and forwards each offset conversion to it. When the input offset
 * falls within the stored bound, it also calls a ValidatingOffsetMappingKt helper with the result.
 * The delegate's result is returned unchanged.
 */
package textfield;

import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.ui.text.input.OffsetMapping;

import org.jetbrains.annotations.NotNull;

public final class ValidatingOffsetMapping implements OffsetMapping {
    public final int originalLength;
    @NotNull
    public final OffsetMapping delegate;
    public final int transformedLength;

    public ValidatingOffsetMapping(@NotNull OffsetMapping delegate, int originalLength, int transformedLength) {
        this.delegate = delegate;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int originalToTransformed(int offset) {
        int result = delegate.originalToTransformed(offset);
        // The helper call runs only for offsets from 0 to originalLength inclusive; with
        // originalLength 5, offset 6 skips it. Its arguments are the result, transformedLength and
        // the input offset.
        if (offset >= 0 && offset <= originalLength) {
            ValidatingOffsetMappingKt.a(result, transformedLength, offset);
        }
        return result;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public final int transformedToOriginal(int offset) {
        int result = delegate.transformedToOriginal(offset);
        // Mirrors the rule above: the input is bounded by transformedLength, and the helper call
        // receives originalLength.
        if (offset >= 0 && offset <= transformedLength) {
            ValidatingOffsetMappingKt.b(result, originalLength, offset);
        }
        return result;
    }
}
