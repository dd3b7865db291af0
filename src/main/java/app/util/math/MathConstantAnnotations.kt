/*
 * Declares an empty class with no members, constructor logic or behaviour.
 */
package app.util.math

class MathConstantAnnotations
