/*
 * Static hook that accepts a load-error policy and a retry count, does nothing with them and
 * returns nothing.
 */
package calletor;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyHelper {

  @SuppressWarnings("unused")
  public static void ignoreRetryDelay(
      @SuppressWarnings("UnusedVariable") LoadErrorHandlingPolicy policy,
      @SuppressWarnings("UnusedVariable") long retryCount) {}
}
