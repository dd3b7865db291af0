package app.notifications;

/**
 * Offers a static method that does nothing when called.
 */
public final class NoOpUtils {
    public static void noOp() {
    }
}
