/*
 * Checked exception marked deprecated, with no state beyond its fixed serialization version.
 */
package app.testing.timeout;

@Deprecated
public final class DeprecatedTimeoutException extends Exception {
    private static final long serialVersionUID = 1;
}
