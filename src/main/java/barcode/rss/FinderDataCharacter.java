/*
 * Adds a finder pattern to a ZXing RSS data character's value and checksum portion. The count
 * field is mutable, starts at zero, and nothing here changes it.
 */
package barcode.rss;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class FinderDataCharacter
  extends DataCharacter
{
  public int count;
  public final FinderPattern finderPattern;

  public FinderDataCharacter(int value, int checksumPortion, FinderPattern finderPattern)
  {
    super(value, checksumPortion);
    this.finderPattern = finderPattern;
  }
}
