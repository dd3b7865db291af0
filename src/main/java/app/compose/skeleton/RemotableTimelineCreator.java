/*
 * Rebuilds an ExoPlayer RemotableTimeline from a Bundle, enables event deactivation when a feature
 * check passes, and offers ASN.1 and PathBuilder helpers. fromBundle reads the windows, then the
 * periods, then the shuffled window order. The start* path helpers create builders that
 * closeTriangleNodes can finish.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.appevents.eventdeactivation.EventDeactivationManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

public final class RemotableTimelineCreator implements FeatureManager.Callback, Bundleable.Creator
{
  public static int readIntAt( final ASN1Sequence asn1Sequence, final int index )
  {
    // intValueExact throws when the value does not fit in an int, instead of truncating it.
    return ASN1Integer.getInstance( asn1Sequence.getObjectAt( index ) ).intValueExact();
  }

  public static PathBuilder startLinePath( final float startX, final float startY, final float x, final float dy )
  {
    final PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineToRelative( dy );
    return pathBuilder;
  }

  public static PathBuilder startCornerPath( final float startX, final float startY, final float dy, final float x, final float y )
  {
    final PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.verticalLineToRelative( dy );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineTo( y );
    return pathBuilder;
  }

  public static List closeTriangleNodes( final PathBuilder pathBuilder, final float dx1, final float dy1, final float dx2, final float dy2 )
  {
    // Both edges are relative, so the closed triangle has corners at the current point, that point
    // plus (dx1, dy1), and that plus (dx2, dy2).
    pathBuilder.lineToRelative( dx1, dy1 );
    pathBuilder.lineToRelative( dx2, dy2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  @Override
  public final Bundleable fromBundle( final Bundle bundle )
  {
    final Timeline timeline = Timeline.EMPTY;
    final Bundleable.Creator creator = Timeline.Window.CREATOR;
    // Windows come from key "0" and periods from key "1". Both are read through binders rather
    // than from inline bundles.
    final ImmutableList windows = Timeline.fromBundleListRetriever( creator, BundleUtil.getBinder( bundle, Integer.toString( 0, 36 ) ) );
    final ImmutableList periods = Timeline.fromBundleListRetriever( Timeline.Period.CREATOR, BundleUtil.getBinder( bundle, Integer.toString( 1, 36 ) ) );
    int[] intArray;
    // Without a stored order, windows keep their identity order, so three windows give {0, 1, 2}.
    // That is why the windows list must already be read here.
    if ( ( intArray = bundle.getIntArray( Integer.toString( 2, 36 ) ) ) == null )
    {
      final int size = windows.size();
      intArray = new int[ size ];
      for ( int i = 0; i < size; ++i )
      {
        intArray[ i ] = i;
      }
    }
    return new Timeline.RemotableTimeline( windows, periods, intArray );
  }

  @Override
  public final void onCompleted( final boolean enabled )
  {
    if ( enabled )
    {
      EventDeactivationManager.enable();
    }
  }
}
