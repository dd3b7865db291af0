/*
 * Replaces every codepoint with the current mask character from maskChar and ignores both the
 * index and the original codepoint. The state is read on each call, so a new mask value changes
 * every character shown.
 */
package textfield;

import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class PasswordMaskTransformation implements CodepointTransformation {
    public final State<Character> maskChar;

    public PasswordMaskTransformation(State<Character> maskChar) {
        this.maskChar = maskChar;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int codepointIndex, int codepoint) {
        return maskChar.getValue().charValue();
    }
}
