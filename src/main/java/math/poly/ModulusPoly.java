/*
 * Represents a polynomial over a ModulusGF field as an int array ordered from highest degree down
 * to the constant term. The constructor strips leading zeros, so the first entry is nonzero unless
 * the array is the single [0]; isZero, degree and coefficientAt depend on that. Each arithmetic
 * method first requires both operands to share the same field, builds a fresh array, and passes it
 * back through the constructor to restore the invariant.
 */
package math.poly;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

public final class ModulusPoly {
    public final ModulusGF field;
    public final int[] coefficients;

    public ModulusPoly(ModulusGF field, int[] coefficients) {
        if (coefficients.length == 0) throw new IllegalArgumentException();
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: [0, 0, 3, 4] becomes [3, 4] and [0, 0, 0] becomes [0]; when nothing is
        // stripped, the caller's array is stored as the same object, so later changes to it show
        // through.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) firstNonZero++;
            if (firstNonZero == coefficientsLength)
                this.coefficients = new int[]{0};
            else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else
            this.coefficients = coefficients;
    }

    /**
     * Returns one operand itself when the other is zero; otherwise the shorter array is aligned
     * with the low-degree end of the longer one.
     */
    public final ModulusPoly add(ModulusPoly other) {
        if (!field.equals(other.field)) throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (isZero())
            return other;
        else if (other.isZero())
            return this;
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // Example: lengths 4 and 2 give lengthDiff 2, so entries 0 and 1 of the longer array are
        // copied unchanged and entries 2 and 3 are combined via field.a with entries 0 and 1 of
        // the shorter.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++)
            sumDiff[i] = field.a(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        // Combining can zero the top entries; the constructor strips them again.
        return new ModulusPoly(field, sumDiff);
    }

    /**
     * Besides the two shortcuts, runs a Horner-style loop from the highest coefficient: each step
     * passes a and the running value to field.c and combines that with the next coefficient via
     * field.a.
     */
    public final int evaluateAt(int a) {
        if (a == 0)
            // Just return the x^0 coefficient
            return coefficientAt(0);
        ModulusGF field = this.field;
        int[] coefficients = this.coefficients;
        int value;
        if (a == 1) {
            // Just the sum of the coefficients
            value = 0;
            int length = coefficients.length;
            for (int i = 0; i < length; i++)
                value = field.a(value, coefficients[i]);
            return value;
        }
        value = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++)
            value = field.a(field.c(a, value), coefficients[i]);
        return value;
    }

    /**
     * Storage is highest degree first, so for [3, 4] degree 0 gives 4 and degree 1 gives 3; a
     * degree above degree() yields a negative index and throws.
     */
    public final int coefficientAt(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public final int degree() {
        return coefficients.length - 1;
    }

    /**
     * Reading only the leading entry is enough because of the constructor's stripping rule.
     */
    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    public final ModulusPoly scale(int scalar) {
        ModulusGF field = this.field;
        // Scalar 0 returns the field's c member rather than a new polynomial, and scalar 1 returns
        // this very object.
        if (scalar == 0) return field.c;
        if (scalar == 1) return this;
        int[] coefficients = this.coefficients;
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++)
            product[i] = field.c(coefficients[i], scalar);
        return new ModulusPoly(field, product);
    }

    /**
     * Each pair i, j folds its field.c result into slot i + j through field.a.
     */
    public final ModulusPoly multiply(ModulusPoly other) {
        if (!field.equals(other.field)) throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (isZero() || other.isZero()) return field.c;
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Example: lengths 3 and 2 give 4 slots, i.e. degree 2 plus degree 1.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++)
                product[i + j] = field.a(product[i + j], field.c(aCoeff, bCoefficients[j]));
        }
        return new ModulusPoly(field, product);
    }

    public final ModulusPoly subtract(ModulusPoly other) {
        if (!field.equals(other.field)) throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        if (other.isZero()) return this;
        int[] coefficients = other.coefficients;
        int length = coefficients.length;
        int[] negativeCoefficients = new int[length];
        // The trailing % keeps a zero coefficient at 0 instead of 929; 5 becomes 924.
        for (int i = 0; i < length; i++)
            // negate modulo 929
            negativeCoefficients[i] = (929 - coefficients[i]) % 929;
        return add(new ModulusPoly(other.field, negativeCoefficients));
    }

    @Override
    public final String toString() {
        // Prints terms from highest degree down, skipping zeros: [3, 0, 1] gives "3x^2 + 1" and
        // [1, 0, 5] gives "x^2 + 5"; a negative coefficient is shown as " - " and its absolute
        // value.
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficientAt(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0)
                        result.append(" + ");
                }
                // A coefficient of 1 is printed only on the constant term.
                if (degree == 0 || coefficient != 1)
                    result.append(coefficient);
                if (degree != 0)
                    if (degree == 1)
                        result.append('x');
                    else
                        result.append("x^").append(degree);
            }
        }
        return result.toString();
    }
}
