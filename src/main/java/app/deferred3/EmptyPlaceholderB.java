/*
 * Declares a final class that holds no state and defines no methods.
 */
package app.deferred3;

public final class EmptyPlaceholderB {
}
