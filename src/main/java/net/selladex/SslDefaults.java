/*
 * Declares an empty final class that has no fields or methods.
 */
package net.selladex;

public final class SslDefaults {
}
