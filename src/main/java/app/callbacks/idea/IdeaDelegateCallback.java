/*
 * A no-argument callback: each invoke calls showNewIdeaBoardDialog on the stored IdeaDelegateImpl
 * with the captured idea id and returns Unit.
 */
package app.callbacks.idea;

import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdeaDelegateCallback implements Function0 {
    public final IdeaDelegateImpl delegate;
    public final String ideaId;

    public IdeaDelegateCallback(IdeaDelegateImpl delegate, String ideaId) {
        this.delegate = delegate;
        // Captured at construction, so every invoke uses this same id.
        this.ideaId = ideaId;
    }

    @Override
    public final Object invoke() {
        this.delegate.showNewIdeaBoardDialog(this.ideaId);
        return Unit.INSTANCE;
    }
}
