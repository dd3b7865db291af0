/*
 * Restarts the KeywordSuggestionCard composable with the modifier, item and two flag masks
 * captured at construction; the Compose runtime calls invoke with a Composer, and the call always
 * returns Unit.
 */
package app.tracking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.search.compose.KeywordSuggestionCardKt;
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeywordSuggestionCardLambda implements Function2 {
  public final int extraFlags;
  public final int flags;
  public final KeywordSuggestionItemModel item;
  public final Modifier modifier;

  public KeywordSuggestionCardLambda(Modifier modifier, KeywordSuggestionItemModel item, int flags, int extraFlags) {
    this.modifier = modifier;
    this.item = item;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The changed argument is ignored; the stored flags with bit 0 set go through
    // updateChangedFlags, so the restarted card is forced to recompose instead of being skipped.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    KeywordSuggestionCardKt.KeywordSuggestionCard(this.modifier, this.item, (Composer) composer, updateChangedFlags, this.extraFlags);
    return Unit.INSTANCE;
  }
}
