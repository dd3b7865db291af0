/*
 * An unchecked exception that carries only a detail message, passed unchanged to RuntimeException.
 */
package app.error;

public final class CompatRuntimeException extends RuntimeException {
    public CompatRuntimeException(String detailMessage) {
        super(detailMessage);
    }
}
