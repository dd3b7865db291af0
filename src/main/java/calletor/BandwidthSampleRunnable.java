/*
 * Captures one bandwidth sample (elapsed time, bytes and bitrate estimate) at construction and,
 * when run, hands it to the listener held inside the given handler-and-listener pair.
 */
package calletor;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthSampleRunnable implements Runnable {
  public final BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener listener;
  public final int elapsedMs;
  public final long bytesTransferred;
  public final long bitrateEstimate;

  public BandwidthSampleRunnable(
      BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener listener,
      int elapsedMs,
      long bytesTransferred,
      long bitrateEstimate) {
    this.listener = listener;
    this.elapsedMs = elapsedMs;
    this.bytesTransferred = bytesTransferred;
    this.bitrateEstimate = bitrateEstimate;
  }

  @Override
  public void run() {
    // The values come from final fields, so the sample delivered is the one fixed at construction,
    // however late run executes.
    listener.listener.onBandwidthSample(
        elapsedMs,
        bytesTransferred,
        bitrateEstimate);
  }

}
