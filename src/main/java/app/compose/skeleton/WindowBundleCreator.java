/*
 * Rebuilds an ExoPlayer Timeline.Window from a Bundle, enables AppEventsCAPIManager when a feature
 * check passes, and offers string and PathBuilder helpers. fromBundle reads each field under its
 * field number written in base 36. It decodes nested media item and live configuration bundles
 * through their CREATORs, then fills one Window with a single set call.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.appevents.cloudbridge.AppEventsCAPIManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class WindowBundleCreator implements FeatureManager.Callback, Bundleable.Creator
{
  public static String joinWithOid( final String prefix, final ASN1ObjectIdentifier asn1ObjectIdentifier, final String suffix )
  {
    return new StringBuilder( prefix ).append( asn1ObjectIdentifier ).append( suffix ).toString();
  }

  public static void addLineStep( final PathBuilder pathBuilder, final float x1, final float y, final float x2, final float dy )
  {
    pathBuilder.lineTo( x1, y );
    pathBuilder.horizontalLineTo( x2 );
    pathBuilder.verticalLineToRelative( dy );
  }

  public static void addMoveStep( final PathBuilder pathBuilder, final float x1, final float y1, final float y2, final float x2 )
  {
    // moveTo starts a new subpath, so edges drawn before this call are not joined to the ones
    // after it.
    pathBuilder.moveTo( x1, y1 );
    pathBuilder.verticalLineTo( y2 );
    pathBuilder.horizontalLineTo( x2 );
  }

  public static void addClosedStep( final PathBuilder pathBuilder, final float dx1, final float y1, final float dx2, final float y2 )
  {
    pathBuilder.horizontalLineToRelative( dx1 );
    pathBuilder.verticalLineTo( y1 );
    pathBuilder.horizontalLineToRelative( dx2 );
    pathBuilder.verticalLineTo( y2 );
    pathBuilder.close();
  }

  @Override
  public final Bundleable fromBundle( final Bundle bundle )
  {
    final Object singleWindowUid = Timeline.Window.SINGLE_WINDOW_UID;
    final Bundle mediaItemBundle = bundle.getBundle( Integer.toString( 1, 36 ) );
    MediaItem mediaItem;
    // A window without a media item bundle gets a null media item, not a default one.
    if ( mediaItemBundle != null )
    {
      mediaItem = MediaItem.CREATOR.fromBundle( mediaItemBundle );
    }
    else
    {
      mediaItem = null;
    }
    // Each of the three wall-clock times defaults to -9223372036854775807 when its key is absent.
    final long presentationStartTimeMs = bundle.getLong( Integer.toString( 2, 36 ), -9223372036854775807L );
    final long windowStartTimeMs = bundle.getLong( Integer.toString( 3, 36 ), -9223372036854775807L );
    final long elapsedRealtimeEpochOffsetMs = bundle.getLong( Integer.toString( 4, 36 ), -9223372036854775807L );
    final boolean isSeekable = bundle.getBoolean( Integer.toString( 5, 36 ), false );
    final boolean isDynamic = bundle.getBoolean( Integer.toString( 6, 36 ), false );
    final Bundle liveConfigurationBundle = bundle.getBundle( Integer.toString( 7, 36 ) );
    MediaItem.LiveConfiguration liveConfiguration;
    if ( liveConfigurationBundle != null )
    {
      liveConfiguration = MediaItem.LiveConfiguration.CREATOR.fromBundle( liveConfigurationBundle );
    }
    else
    {
      liveConfiguration = null;
    }
    final boolean isPlaceholder = bundle.getBoolean( Integer.toString( 8, 36 ), false );
    final long defaultPositionUs = bundle.getLong( Integer.toString( 9, 36 ), 0L );
    // In base 36, the numbers 10, 11, 12 and 13 become the keys "a", "b", "c" and "d".
    final long durationUs = bundle.getLong( Integer.toString( 10, 36 ), -9223372036854775807L );
    // Both period indices default to 0, which gives a window spanning only the first period.
    final int firstPeriodIndex = bundle.getInt( Integer.toString( 11, 36 ), 0 );
    final int lastPeriodIndex = bundle.getInt( Integer.toString( 12, 36 ), 0 );
    final long positionInFirstPeriodUs = bundle.getLong( Integer.toString( 13, 36 ), 0L );
    final Timeline.Window window = new Timeline.Window();
    // The uid is set to FAKE_WINDOW_UID and the manifest to null; neither is read from the bundle.
    window.set( Timeline.Window.FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs );
    // isPlaceholder is assigned after set, because set takes no placeholder argument.
    window.isPlaceholder = isPlaceholder;
    return window;
  }

  @Override
  public final void onCompleted( final boolean enabled )
  {
    if ( enabled )
    {
      AppEventsCAPIManager.enable();
    }
  }
}
