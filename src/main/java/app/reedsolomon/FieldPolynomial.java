/*
 * Represents a polynomial over a zxing GenericGF, with coefficients stored highest degree first,
 * and provides addition, scaling, multiplication, evaluation and a text form. The constructor
 * trims leading zero coefficients so that the first element is zero only in the array [0]; isZero,
 * degree and getCoefficient all depend on that. Methods never change an existing coefficient
 * array. They return this, the argument, field.c, or a new instance that passes back through the
 * constructor and is trimmed again.
 */
package app.reedsolomon;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class FieldPolynomial {
    public final GenericGF galoisField;
    /**
     * Highest-degree coefficient first. After construction, the first element is zero only when
     * the array is exactly [0].
     */
    public final int[] coefficients;

    public FieldPolynomial(GenericGF genericGF, int[] coefficients) {
        // An empty array has no degree and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.galoisField = genericGF;
        int length = coefficients.length;
        // A single coefficient or a nonzero leading one needs no trimming, and the caller's array
        // is kept as is, not copied.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // All coefficients were zero, for example [0, 0, 0], so the result collapses to the
        // one-element array [0].
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        // Drops the i leading zeros: [0, 0, 3, 5] has i = 2 and becomes [3, 5].
        int trimmedLength = length - i;
        int[] trimmed = new int[trimmedLength];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmedLength);
    }

    public final FieldPolynomial add(FieldPolynomial other) {
        int[] smaller;
        int[] larger;
        GenericGF otherField = other.galoisField;
        GenericGF field = this.galoisField;
        // Polynomials from different fields cannot be combined.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] thisCoefficients = this.coefficients;
        int[] otherCoefficients = other.coefficients;
        if (thisCoefficients.length > otherCoefficients.length) {
            smaller = otherCoefficients;
            larger = thisCoefficients;
        } else {
            smaller = thisCoefficients;
            larger = otherCoefficients;
        }
        // Aligns the constant terms at the ends of the arrays: the extra high-degree entries of
        // the longer array are copied, and the overlapping ones are XORed. With [1, 2, 3] and [4,
        // 5], lengthDiff is 1 and the sum is [1, 6, 6].
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Cancelling leading terms, as in [3, 5] plus [3, 1], gives [0, 4], which the constructor
        // trims to [4].
        return new FieldPolynomial(field, sum);
    }

    public final int evaluateAt(int a) {
        int[] coefficients = this.coefficients;
        // At 0 only the constant term, the last array element, is returned.
        if (a == 0) {
            return getCoefficient(0);
        }
        int i = 0;
        // At 1 the result is the XOR of every coefficient.
        if (a == 1) {
            int length = coefficients.length;
            int result = 0;
            while (i < length) {
                int coefficient = coefficients[i];
                GenericGF field = GenericGF.AZTEC_DATA_12;
                result ^= coefficient;
                i++;
            }
            return result;
        }
        // Otherwise starts from the leading coefficient. For each later coefficient, it passes a
        // and the running result to field.c and XORs that coefficient into the return value,
        // ending with the constant term.
        int result = coefficients[0];
        int count = coefficients.length;
        for (int index = 1; index < count; index++) {
            result = this.galoisField.c(a, result) ^ coefficients[index];
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree 0 is the last element. The degree must lie between 0 and degree(), since a larger
        // value gives a negative index and throws ArrayIndexOutOfBoundsException.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Checking only the first element is enough, because the constructor leaves a leading zero
        // only in the array [0].
        return this.coefficients[0] == 0;
    }

    public final FieldPolynomial scale(int scalar) {
        GenericGF field = this.galoisField;
        // A scalar of 0 returns field.c and 1 returns this instance; only other values allocate a
        // new array.
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (int i = 0; i < length; i++) {
            // Each coefficient is passed with the scalar to field.c, and the resulting array goes
            // through the constructor, which trims any leading zeros.
            scaled[i] = field.c(coefficients[i], scalar);
        }
        return new FieldPolynomial(field, scaled);
    }

    public final FieldPolynomial multiply(FieldPolynomial other) {
        GenericGF otherField = other.galoisField;
        GenericGF field = this.galoisField;
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // If either operand is zero, the result is field.c, and no product array is built.
        if (isZero() || other.isZero()) {
            return field.c;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] otherCoefficients = other.coefficients;
        int otherLength = otherCoefficients.length;
        // A product of lengths 3 and 2 needs 3 + 2 - 1 = 4 entries. The term from positions i and
        // j lands at index i + j and is XORed into what is already there.
        int[] product = new int[(length + otherLength) - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                int index = i + j;
                product[index] = product[index] ^ field.c(coefficient, otherCoefficients[j]);
            }
        }
        return new FieldPolynomial(field, product);
    }

    public final FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        // A negative degree is rejected before anything else.
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GenericGF field = this.galoisField;
        if (coefficient == 0) {
            return field.c;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The extra degree slots at the end stay zero, so every existing term moves up by degree
        // positions: [3, 5] with degree 2 becomes a four-entry array whose last two entries are 0.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = field.c(coefficients[i], coefficient);
        }
        return new FieldPolynomial(field, product);
    }

    @Override // java.lang.Object
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(degree() * 8);
        // Walks from the highest degree down to 0, skipping zero coefficients, and joins terms
        // with " + " or " - " once something has been written.
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == degree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // The coefficient is written only for the constant term or when it differs from 1,
                // so a coefficient of 1 at degree 2 prints just x^2.
                if (degree == 0 || coefficient != 1) {
                    GenericGF field = this.galoisField;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    // The coefficient indexes field.b, and the value found there decides between
                    // '1', 'a', and "a^" followed by that value.
                    int log = field.b[coefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                // The constant term gets no x; degree 1 prints x, and higher degrees print x^
                // followed by the degree. For example, [1, 0, c] with field.b[c] equal to 3 gives
                // x^2 + a^3.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
