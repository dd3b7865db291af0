/*
 * Scales a view evenly while a ValueAnimator runs, answers track-selection invalidation, and
 * offers integer, string and PathBuilder helpers. onAnimationUpdate expects Float animated values
 * and applies each one to both axes.
 */
package app.compose.skeleton;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.internal.MultiViewUpdateListener;

public final class SuggestedByLifestyleActionCallback implements TrackSelector.InvalidationListener, MultiViewUpdateListener.Listener
{
  public static int scaledIndex( final int value, final int start, final int step, final int base )
  {
    // Integer division truncates toward zero: (25, 10, 4, 1) gives 15 / 4 + 1 = 4, and (7, 10, 4,
    // 1) gives -3 / 4 + 1 = 1.
    return ( value - start ) / step + base;
  }

  public static String concatFour( final StringBuilder sb, final String first, final String second, final String third, final String fourth )
  {
    // Appends to whatever sb already holds and returns the full text, so a reused builder keeps
    // its earlier output.
    sb.append( first );
    sb.append( second );
    sb.append( third );
    sb.append( fourth );
    return sb.toString();
  }

  public static void addStepOne( final PathBuilder pathBuilder, final float y, final float x, final float dy )
  {
    pathBuilder.verticalLineTo( y );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineToRelative( dy );
  }

  public static void addClosedRectangle( final PathBuilder pathBuilder, final float dx, final float dy, final float x, final float y )
  {
    pathBuilder.horizontalLineToRelative( dx );
    pathBuilder.verticalLineToRelative( dy );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineTo( y );
    pathBuilder.close();
  }

  @Override
  public final void onAnimationUpdate( final ValueAnimator valueAnimator, final View view )
  {
    // Any animated value that is not a Float throws ClassCastException here.
    final Float scale = (Float) valueAnimator.getAnimatedValue();
    view.setScaleX( scale );
    view.setScaleY( scale );
  }

  @Override
  public final void onTrackSelectionsInvalidated()
  {
    final DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
  }
}
