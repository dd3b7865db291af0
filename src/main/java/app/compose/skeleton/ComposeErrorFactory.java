/*
 * Combines Compose helpers with two callbacks: fromBundle rebuilds an ExoPlayer Timeline.Period
 * from a Bundle, and onCompleted turns on in-app purchase auto logging when a feature check
 * reports enabled. The path helpers append edges to a caller-owned PathBuilder and close the
 * subpath; two of them also return the node list.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.appevents.iap.InAppPurchaseManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class ComposeErrorFactory implements FeatureManager.Callback, Bundleable.Creator
{
  public static Modifier heightFromTheme( final AppTheme appTheme, final Composer composer, final int changed, final Modifier.Companion companion )
  {
    return ViewHelpersKt.heightOf( companion, appTheme.getDimens( composer, changed ).getS6_D9Ej5fM() );
  }

  public static List closeAndGetNodesVertical( final PathBuilder pathBuilder, final float y1, final float dx, final float y2 )
  {
    pathBuilder.verticalLineTo( y1 );
    pathBuilder.horizontalLineToRelative( dx );
    pathBuilder.verticalLineTo( y2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static List closeAndGetNodesDiagonal( final PathBuilder pathBuilder, final float x, final float y, final float dx, final float dy )
  {
    pathBuilder.lineTo( x, y );
    pathBuilder.lineToRelative( dx, dy );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static NoWhenBranchMatchedException noWhenBranchMatched( final Composer composer, final int key )
  {
    // Records an empty replace group under key. The exception is returned rather than thrown, so
    // throwing it is left to the caller.
    composer.startReplaceGroup( key );
    composer.endReplaceGroup();
    return new NoWhenBranchMatchedException();
  }

  public static ASN1ObjectIdentifier internOid( final String identifier )
  {
    // intern() hands back a shared instance for equal identifiers, so repeated uses of one OID
    // reuse the same object.
    return new ASN1ObjectIdentifier( identifier ).intern();
  }

  public static void closePathRectangle( final PathBuilder pathBuilder, final float x1, final float y, final float x2 )
  {
    pathBuilder.horizontalLineTo( x1 );
    pathBuilder.verticalLineTo( y );
    pathBuilder.horizontalLineTo( x2 );
    pathBuilder.close();
  }

  @Override
  public final Bundleable fromBundle( final Bundle bundle )
  {
    // Keys are the field numbers written in base 36, so 0 to 4 become "0" to "4". Absent keys fall
    // back to index 0, duration -9223372036854775807, position 0 and not a placeholder.
    final int windowIndex = bundle.getInt( Integer.toString( 0, 36 ), 0 );
    final long durationUs = bundle.getLong( Integer.toString( 1, 36 ), -9223372036854775807L );
    final long positionInWindowUs = bundle.getLong( Integer.toString( 2, 36 ), 0L );
    final boolean isPlaceholder = bundle.getBoolean( Integer.toString( 3, 36 ) );
    final Bundle adPlaybackStateBundle = bundle.getBundle( Integer.toString( 4, 36 ) );
    AdPlaybackState adPlaybackState;
    // A missing ad-state bundle means no ads, so AdPlaybackState.NONE is used instead of parsing.
    if ( adPlaybackStateBundle != null )
    {
      adPlaybackState = AdPlaybackState.CREATOR.fromBundle( adPlaybackStateBundle );
    }
    else
    {
      adPlaybackState = AdPlaybackState.NONE;
    }
    final Timeline.Period period = new Timeline.Period();
    // The id and uid stay null; only the index, timing, ad state and placeholder flag come from
    // the bundle.
    period.set( null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder );
    return period;
  }

  @Override
  public final void onCompleted( final boolean enabled )
  {
    if ( enabled )
    {
      InAppPurchaseManager.enableAutoLogging();
    }
  }
}
