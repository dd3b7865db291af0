/*
 * Stores both arrays as passed, without copying, so later writes to them show through the fields.
 */
package bytes;

/** Holds two byte arrays. */
public final class BytePair {
  public final byte[] first;
  public final byte[] second;

  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
