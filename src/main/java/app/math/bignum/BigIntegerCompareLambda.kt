package app.math.bignum

import com.ionspin.kotlin.bignum.integer.BigInteger

class BigIntegerCompareLambda(private val value: BigInteger) : Function1<BigInteger, Int> {

    /**
     * Returns the result of BigInteger.compare for value against other, in that order.
     */
    override fun invoke(other: BigInteger): Int {
        val n = this.value
        val n2 = other
        return n.compare(n2)
    }
}
