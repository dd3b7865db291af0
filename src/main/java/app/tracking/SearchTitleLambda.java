/*
 * Restarts the SearchTitle composable with the modifier, maximum line count, title and subtitle
 * resources and flag masks captured at construction, returning Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.search.compose.SearchTitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchTitleLambda implements Function2 {
  public final int extraFlags;
  public final int flags;
  public final int maxLines;
  public final Modifier modifier;
  public final Integer subtitleRes;
  public final Integer titleRes;

  public SearchTitleLambda(Modifier modifier, int maxLines, Integer titleRes, Integer subtitleRes, int flags, int extraFlags) {
    this.modifier = modifier;
    this.maxLines = maxLines;
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // Setting bit 0 of the stored flags before updateChangedFlags forces the restarted title to
    // recompose; the changed argument is ignored.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // titleRes and subtitleRes are boxed Integers, so null is passed through as is.
    SearchTitleKt.SearchTitle(this.modifier, this.maxLines, this.titleRes, this.subtitleRes, (Composer) composer, updateChangedFlags, this.extraFlags);
    return Unit.INSTANCE;
  }
}
