/*
 * Holds one static method whose empty body does nothing.
 */
package app.font;

public final class EmptyHelper {

    public static void noOp() {
    }
}
