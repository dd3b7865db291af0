/*
 * Binds a BigInteger and returns its compare result against each argument.
 */
package app.math.bignum

import com.ionspin.kotlin.bignum.integer.BigInteger

class BigIntegerCompareLambda(private val value: BigInteger) : Function1<BigInteger, Int> {

    override fun invoke(other: BigInteger): Int {
        return value.compare(other)
    }
}
