/*
 * Holds one static method whose empty body has no effect.
 */
package measurement.compat;

public final class NoOpHelper {

    public static void noOp() {
    }
}
