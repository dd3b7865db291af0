/*
 * Relays network-type changes from the library's NetworkTypeObserver to one DefaultBandwidthMeter,
 * so that the meter sees each new type.
 */
package calletor;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.common.collect.ImmutableList;

public final class NetworkTypeBandwidthListener implements NetworkTypeObserver.Listener{
    public final DefaultBandwidthMeter bandwidthMeter;

    public NetworkTypeBandwidthListener(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        ImmutableList<Long> list = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
        // The network type int goes to the meter exactly as received, with no mapping or filtering
        // here.
        bandwidthMeter.onNetworkTypeChanged(networkType);
    }
}
