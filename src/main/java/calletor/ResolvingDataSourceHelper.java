/*
 * URI resolution step that ignores the resolver and returns the given URI, so the request target
 * stays exactly as passed.
 */
package calletor;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolvingDataSourceHelper {

  @SuppressWarnings("unused")
  public static Uri resolveUri(
      @SuppressWarnings("UnusedVariable") ResolvingDataSource.Resolver resolver, Uri uri) {
    return uri;
  }
}
