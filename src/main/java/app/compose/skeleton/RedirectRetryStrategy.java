/*
 * Implements the datatransport retry rule for CCT uploads: if a response carries a redirect URL,
 * the request is rebuilt for that URL; otherwise retrying stops. Also holds an exception-text join
 * and two PathBuilder helpers.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import transport.CctTransportTypes.CctRequest;
import transport.CctTransportTypes.CctResponse;

public final class RedirectRetryStrategy implements RetryStrategy
{
  public static String appendException( final String prefix, final IOException exception )
  {
    return new StringBuilder( prefix ).append( exception ).toString();
  }

  public static List closeAndGetNodesLine( final PathBuilder pathBuilder, final float x1, final float y1, final float x2, final float y2 )
  {
    pathBuilder.lineTo( x1, y1 );
    pathBuilder.horizontalLineTo( x2 );
    pathBuilder.verticalLineTo( y2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static void addRelativeLineStep( final PathBuilder pathBuilder, final float dx1, final float dy, final float dx2, final float y )
  {
    pathBuilder.lineToRelative( dx1, dy );
    pathBuilder.horizontalLineToRelative( dx2 );
    pathBuilder.verticalLineTo( y );
  }

  @Override
  public final Object shouldRetry( final Object input, final Object result )
  {
    // Both inputs arrive untyped, and anything other than a CctRequest and a CctResponse fails
    // here with ClassCastException.
    final CctRequest cctRequest = (CctRequest) input;
    final CctResponse cctResponse = (CctResponse) result;
    final URL redirectUrl = cctResponse.redirectUrl;
    if ( redirectUrl != null )
    {
      Logging.d( "CctTransportBackend", "Following redirect to: %s", redirectUrl );
      // The log request and API key are copied unchanged, so only the target URL differs between
      // attempts.
      return new CctRequest( cctResponse.redirectUrl, cctRequest.logRequest, cctRequest.apiKey );
    }
    // Returning null tells the retry loop there is no further request to send.
    return null;
  }
}
