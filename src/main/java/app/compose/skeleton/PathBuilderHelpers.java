/*
 * Two PathBuilder helpers meant to be chained. startRelativePath makes a new builder, moves to the
 * start point and draws vertical, horizontal and vertical edges. addLineAndClose finishes a
 * subpath with a relative line and then an absolute line before closing it.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class PathBuilderHelpers
{
  public static PathBuilder startRelativePath( final float startX, final float startY, final float dy1, final float x, final float dy2 )
  {
    final PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.verticalLineToRelative( dy1 );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.verticalLineToRelative( dy2 );
    return pathBuilder;
  }

  public static void addLineAndClose( final PathBuilder pathBuilder, final float dx, final float dy, final float x, final float y )
  {
    pathBuilder.lineToRelative( dx, dy );
    pathBuilder.lineTo( x, y );
    pathBuilder.close();
  }
}
