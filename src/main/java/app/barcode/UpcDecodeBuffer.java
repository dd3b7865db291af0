/*
 * Holds the reusable counters and digit builder that the two-digit extension reader clears before
 * each decode.
 */
package app.barcode;

public final class UpcDecodeBuffer {

    public final int[] digitCounts = new int[4];
    public final StringBuilder digits = new StringBuilder();

}
