/*
 * Fixed-size byte array plus a count of filled bytes, starting at zero.
 */
package app.codec;

public final class EncodeBuffer {
  public final byte[] data;
  public int length;

  public EncodeBuffer(int size) {
    data = new byte[size];
    length = 0;
  }
}
