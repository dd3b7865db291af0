/*
 * Supplies a bitrate lookup that ignores the meter it is given and returns ExoPlayer's
 * C.TIME_UNSET constant.
 */
package calletor;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterHelper {

  /** Always reports an unset time. */
  @SuppressWarnings("unused")
  public static long unknownBitrate(BandwidthMeter bandwidthMeter) {
    return C.TIME_UNSET;
  }
}
