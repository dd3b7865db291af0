package app.util.math

import kotlin.math.ln
import kotlin.math.sqrt

/** Precomputed floating-point constants. */
internal object MathConstants {
    /**
     * Precomputed value of Ln2.
     */
    @JvmField
    val LN2: Double = ln(2.0)

    /**
     * Square root of epsilon.
     */
    @JvmField
    val SQRT_EPSILON = sqrt(Math.ulp(1.0))

    /**
     * Root of root of epsilon.
     */
    @JvmField
    val SQRT_SQRT_EPSILON = sqrt(SQRT_EPSILON)

    /** Inverse square root of epsilon. */
    @JvmField
    val INV_SQRT_EPSILON = 1 / SQRT_EPSILON

    /** Inverse root of root of epsilon. */
    @JvmField
    val INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON
}
