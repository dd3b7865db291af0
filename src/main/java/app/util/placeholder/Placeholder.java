/*
 * An empty final class with no members, state or behavior.
 */
package app.util.placeholder;

public final class Placeholder {}
