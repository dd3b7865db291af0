package messaging;

import com.google.android.gms.internal.cloudmessaging.zzb;

/** Empty implementation of {@link zzb}. */
public final class MessagingMarker implements zzb {
}
