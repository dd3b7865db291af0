/*
 * Masks every codepoint except the one at the reveal index, read through controller.b, which is
 * shown unchanged; all others become the character read from controller.a. For example, with
 * reveal index 2, "abc" shows two mask characters and then 'c'.
 */
package textfield;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;

public final class RevealingPasswordTransformation implements CodepointTransformation {
    public final SecureTextFieldController controller;

    public RevealingPasswordTransformation(SecureTextFieldController controller) {
        this.controller = controller;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int codepointIndex, int codepoint) {
        return codepointIndex == this.controller.b.getRevealCodepointIndex$foundation_release() ? codepoint : this.controller.a.getValue().charValue();
    }
}
