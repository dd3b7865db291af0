/*
 * Static helpers for Compose drawing and BouncyCastle provider setup: a theme-based height
 * modifier, PathBuilder segment helpers, string joins and an algorithm-name registration. The path
 * helpers work as a pair on one builder: startVerticalPath creates a builder and moves to a start
 * point, and a closeAndGetNodes* method later closes the current subpath and returns the builder's
 * accumulated node list.
 */
package app.compose.skeleton;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.RangesKt;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class AppThemeSpacingModifier
{
  public static Modifier heightFromThemeModifier( final AppTheme appTheme, final Composer composer, final int changed, final Modifier modifier )
  {
    return ViewHelpersKt.heightOf( modifier, appTheme.getDimens( composer, changed ).getS4_D9Ej5fM() );
  }

  public static PathBuilder startVerticalPath( final float startX, final float startY, final float dx, final float dy, final float y )
  {
    final PathBuilder pathBuilder = new PathBuilder();
    pathBuilder.moveTo( startX, startY );
    pathBuilder.lineToRelative( dx, dy );
    pathBuilder.verticalLineTo( y );
    return pathBuilder;
  }

  public static String buildNumberedString( final int capacity, final int firstNumber, final int secondNumber, final String firstText, final String secondText )
  {
    // Joins the parts in the order firstText, firstNumber, secondText, secondNumber, so (16, 3, 7,
    // "a", "b") gives "a3b7"; capacity only presizes the buffer.
    return new StringBuilder( capacity ).append( firstText ).append( firstNumber ).append( secondText ).append( secondNumber ).toString();
  }

  /**
   * The full name is the caller's prefix with the OID appended, mapped to value. The passed
   * builder keeps that text, and a fresh builder seeded with nextPrefix is returned for the next
   * registration.
   */
  public static StringBuilder registerAlgorithmOid( final String value, final String nextPrefix, final StringBuilder sb, final ASN1ObjectIdentifier asn1ObjectIdentifier, final ConfigurableProvider configurableProvider )
  {
    sb.append( asn1ObjectIdentifier );
    configurableProvider.addAlgorithm( sb.toString(), value );
    return new StringBuilder( nextPrefix );
  }

  public static Iterator iteratorFrom( final ArrayList list, final int start )
  {
    // Yields indices, not elements: list size 4 and start 1 give 1, 2, 3, and a start at or past
    // the size gives an empty iterator.
    return RangesKt.until( start, list.size() ).iterator();
  }

  public static List closeAndGetNodesSlant( final PathBuilder pathBuilder, final float dx, final float dy1, final float dy2 )
  {
    pathBuilder.lineToRelative( dx, dy1 );
    pathBuilder.verticalLineToRelative( dy2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }

  public static List closeAndGetNodesZigzag( final PathBuilder pathBuilder, final float y1, final float x1, final float y2, final float x2 )
  {
    pathBuilder.verticalLineTo( y1 );
    pathBuilder.lineTo( x1, y2 );
    pathBuilder.horizontalLineTo( x2 );
    pathBuilder.close();
    return pathBuilder.getNodes();
  }
}
