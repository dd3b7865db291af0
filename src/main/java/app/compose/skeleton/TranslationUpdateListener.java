/*
 * Moves a view vertically while a ValueAnimator runs and creates MediaParser-backed progressive
 * extractors for ExoPlayer. Also holds PathBuilder helpers and a Kotlin Nothing helper.
 */
package app.compose.skeleton;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class TranslationUpdateListener implements ProgressiveMediaExtractor.Factory, MultiViewUpdateListener.Listener
{
  /**
   * All three edges are relative, so the same closed shape can be drawn from any current point.
   */
  public static List closeAndGetNodesRelative( final PathBuilder pathBuilder, final float dy1, final float dx, final float dy2 )
  {
    pathBuilder.verticalLineToRelative( dy1 );
    pathBuilder.horizontalLineToRelative( dx );
    pathBuilder.verticalLineToRelative( dy2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static KotlinNothingValueException throwNoImplementation()
  {
    // The exception is created only if noImpl returns normally, and it is handed back for the
    // caller to throw.
    FlowKt.noImpl();
    return new KotlinNothingValueException();
  }

  public static void addHorizontalZigzag( final PathBuilder pathBuilder, final float x1, final float dy, final float x2 )
  {
    pathBuilder.horizontalLineTo( x1 );
    pathBuilder.verticalLineToRelative( dy );
    pathBuilder.horizontalLineTo( x2 );
  }

  @Override
  public final void onAnimationUpdate( final ValueAnimator valueAnimator, final View view )
  {
    // The animated value must be a Float; it is unboxed and used as the Y translation.
    view.setTranslationY( (float) valueAnimator.getAnimatedValue() );
  }

  @Override
  public final ProgressiveMediaExtractor createProgressiveMediaExtractor( final PlayerId playerId )
  {
    // Each call builds a new adapter tied to the given player id, so no extractor is shared
    // between players.
    return new MediaParserExtractorAdapter( playerId );
  }
}
