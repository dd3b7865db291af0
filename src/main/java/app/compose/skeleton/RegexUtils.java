/*
 * Rebuilds ExoPlayer TracksInfo from a Bundle and also holds string and PathBuilder helpers.
 * fromBundle reads a parcelable list of track-group bundles under key "0" and turns each one into
 * a TrackGroupInfo through its CREATOR.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.bouncycastle.crypto.CipherParameters;

public final class RegexUtils implements Bundleable.Creator
{
  public static String concatWithChar( final char c, final String first, final String second )
  {
    // The char goes last, after both strings: ('/', "a", "b") gives "ab/".
    return new StringBuilder( first ).append( second ).append( c ).toString();
  }

  public static String appendParameterClassName( final String prefix, final CipherParameters cipherParameters )
  {
    // Uses the runtime class's full name, so a subclass shows its own name.
    return prefix.concat( cipherParameters.getClass().getName() );
  }

  public static List closeNodesRelative( final PathBuilder pathBuilder, final float dx, final float dy, final float y )
  {
    pathBuilder.lineToRelative( dx, dy );
    pathBuilder.verticalLineTo( y );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static void addLineHorizontalClose( final PathBuilder pathBuilder, final float x1, final float y, final float x2 )
  {
    pathBuilder.lineTo( x1, y );
    pathBuilder.horizontalLineTo( x2 );
    pathBuilder.close();
  }

  public static void addHorizontalMoveClose( final PathBuilder pathBuilder, final float x, final float startX, final float startY, final float dy )
  {
    // Closes the current subpath, then starts a new one at (startX, startY) with a relative
    // vertical edge, leaving that subpath open for the caller.
    pathBuilder.horizontalLineTo( x );
    pathBuilder.close();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.verticalLineToRelative( dy );
  }

  @Override
  public final Bundleable fromBundle( final Bundle bundle )
  {
    final TracksInfo info = TracksInfo.EMPTY;
    // A missing list falls back to an empty ImmutableList, so an empty bundle yields a TracksInfo
    // with no groups.
    return new TracksInfo( BundleableUtil.fromBundleNullableList( TracksInfo.TrackGroupInfo.CREATOR, bundle.getParcelableArrayList( Integer.toString( 0, 36 ) ), ImmutableList.of() ) );
  }
}
