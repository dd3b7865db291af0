/*
 * Supplies ExoPlayer cache keys for DataSpecs and also holds string-building and PathBuilder step
 * helpers. The string helpers append to a caller-supplied StringBuilder and return its whole
 * contents, so any text already in it remains as a prefix.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import java.security.Key;

public final class DataSpecCacheKeyFactory implements CacheKeyFactory
{
  public static String concatThree( final StringBuilder sb, final String first, final String second, final String third )
  {
    sb.append( first );
    sb.append( second );
    sb.append( third );
    return sb.toString();
  }

  public static String appendKeyClassName( final Key key, final StringBuilder sb, final String suffix )
  {
    // This appends the Class object, whose text is "class " or "interface " followed by the name,
    // not the bare name.
    sb.append( key.getClass() );
    sb.append( suffix );
    return sb.toString();
  }

  public static void addStairStep( final PathBuilder pathBuilder, final float dy, final float x1, final float y, final float x2 )
  {
    pathBuilder.verticalLineToRelative( dy );
    pathBuilder.horizontalLineTo( x1 );
    pathBuilder.verticalLineTo( y );
    pathBuilder.horizontalLineTo( x2 );
  }

  public static void addRelativeStep( final PathBuilder pathBuilder, final float dy1, final float x, final float dx, final float dy2 )
  {
    pathBuilder.verticalLineToRelative( dy1 );
    pathBuilder.horizontalLineTo( x );
    pathBuilder.lineToRelative( dx, dy2 );
  }

  @Override
  public String buildCacheKey( final DataSpec dataSpec )
  {
    final String key = dataSpec.key;
    String cacheKey;
    // An explicit key wins. Without one, the URI text is used, so two specs for the same URI share
    // a cache entry.
    if ( key != null )
    {
      cacheKey = key;
    }
    else
    {
      cacheKey = dataSpec.uri.toString();
    }
    return cacheKey;
  }
}
