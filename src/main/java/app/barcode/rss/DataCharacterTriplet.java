/*
 * Immutable value holding a left and a right DataCharacter plus the FinderPattern between them,
 * with equality, hashing and text form built from all three. Any of the three may be null, and
 * equals, hashCode and toString each handle null without throwing.
 */
package app.barcode.rss;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

/**
 * Two data characters together with their finder pattern.
 */
public final class DataCharacterTriplet {

  public final DataCharacter leftCharacter;
  public final DataCharacter rightCharacter;
  public final FinderPattern finderPattern;

  public DataCharacterTriplet(DataCharacter leftCharacter, DataCharacter rightCharacter, FinderPattern finderPattern) {
    this.leftCharacter = leftCharacter;
    this.rightCharacter = rightCharacter;
    this.finderPattern = finderPattern;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DataCharacterTriplet)) {
      return false;
    }
    DataCharacterTriplet that = (DataCharacterTriplet) o;
    return
        Objects.equals(leftCharacter, that.leftCharacter) &&
        Objects.equals(rightCharacter, that.rightCharacter) &&
        Objects.equals(finderPattern, that.finderPattern);
  }

  /**
   * XOR of the three hashes is the same if left and right are swapped, but equals still tells such
   * pairs apart because it compares each field by position.
   */
  @Override
  public int hashCode() {
    return Objects.hashCode(leftCharacter) ^ Objects.hashCode(rightCharacter) ^ Objects.hashCode(finderPattern);
  }

  @Override
  public String toString() {
    return "[ " + leftCharacter + " , " + rightCharacter + " : " + (finderPattern == null ? "null" : finderPattern.getValue()) + " ]";
  }

}
