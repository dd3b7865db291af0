package unnamed

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.util.Assertions

/** [Bundleable.Creator] for [HeartRating]. */
class HeartRatingCreator : Bundleable.Creator<HeartRating> {
  /**
   * Keys are the field indices written in base 36, so index 0 becomes "0".
   */
  override fun fromBundle(bundle: Bundle): HeartRating {
    // Field 0 holds the rating type, which must be the heart type (0).
    Assertions.checkArgument(bundle.getInt(Integer.toString(0, Character.MAX_RADIX), -1) == 0)
    // A missing flag reads as false and yields an unrated rating, whatever field 2 holds.
    val isRated = bundle.getBoolean(Integer.toString(1, Character.MAX_RADIX), /* defaultValue= */ false)
    // Field 2 is read only when rated; if it is missing, the heart value falls back to false.
    return if (isRated) HeartRating(
            /* isHeart= */bundle.getBoolean(
                    Integer.toString(2, Character.MAX_RADIX),
                    /* defaultValue= */ false)) else HeartRating()
  }
}
