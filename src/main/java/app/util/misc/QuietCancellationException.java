/*
 * A CancellationException whose fillInStackTrace records an empty stack trace instead of capturing
 * the thrower's frames.
 */
package app.util.misc;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class QuietCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    @NotNull
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
