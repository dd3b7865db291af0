/*
 * Rebuilds an ExoPlayer TracksInfo.TrackGroupInfo from a Bundle and provides string and
 * PathBuilder helpers. fromBundle reads the track group first, because its length sizes the
 * default support and selection arrays.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.base.MoreObjects;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class TrackGroupInfoBundleCreator implements Bundleable.Creator
{
  public static PathBuilder startTrackPath( final float startX, final float startY, final float x, final float dy, final float dx )
  {
    final PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineToRelative( dy );
    pathBuilder.horizontalLineToRelative( dx );
    return pathBuilder;
  }

  public static String joinWithIdentifier( final String prefix, final ASN1ObjectIdentifier asn1ObjectIdentifier )
  {
    return new StringBuilder( prefix ).append( asn1ObjectIdentifier ).toString();
  }

  public static void addVerticalClosedStep( final PathBuilder pathBuilder, final float y1, final float dx, final float y2 )
  {
    pathBuilder.verticalLineTo( y1 );
    pathBuilder.horizontalLineToRelative( dx );
    pathBuilder.verticalLineTo( y2 );
    pathBuilder.close();
  }

  public static void addHorizontalLineStep( final PathBuilder pathBuilder, final float dx, final float x1, final float y, final float x2 )
  {
    pathBuilder.horizontalLineToRelative( dx );
    // This is the only edge in the method that is absolute in both axes; the edge before it moves
    // relative to the current point.
    pathBuilder.lineTo( x1, y );
    pathBuilder.horizontalLineTo( x2 );
  }

  @Override
  public final Bundleable fromBundle( final Bundle bundle )
  {
    // The track group under key "0" is required. If its bundle is missing, checkNotNull throws
    // instead of building an info with no group.
    final TrackGroup trackGroup = Assertions.checkNotNull( BundleableUtil.fromNullableBundle( TrackGroup.CREATOR, bundle.getBundle( Integer.toString( 0, 36 ) ) ) );
    // Without stored support levels, every track gets 0, so a group of 3 tracks yields {0, 0, 0}.
    final int[] trackSupport = MoreObjects.firstNonNull( bundle.getIntArray( Integer.toString( 1, 36 ) ), new int[ trackGroup.length ] );
    final int trackType = bundle.getInt( Integer.toString( 2, 36 ), -1 );
    // Missing selection flags under key "3" default to false, one per track.
    return new TracksInfo.TrackGroupInfo( trackGroup, trackSupport, trackType, MoreObjects.firstNonNull( bundle.getBooleanArray( Integer.toString( 3, 36 ) ), new boolean[ trackGroup.length ] ) );
  }
}
