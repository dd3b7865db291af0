/*
 * Recompose callback for the club-banner description. It keeps the original arguments and both
 * masks, and on each invocation calls NNClubBannerDescription again with the Composer it is given.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.loyalty.personalization.compose.NNClubBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClubBannerDescriptionLambda implements Function2 {
   public final Modifier $modifier;
   public final Double $points;
   public final String $title;
   public final String $description;
   /**
    * Changed mask from the original call; on replay bit 0 is ORed in, which Compose treats as a
    * forced recomposition.
    */
   public final int $$changed;
   public final int $$default;

   public ClubBannerDescriptionLambda(final Modifier $modifier, final Double $points, final String $title, final String $description, final int $$changed, final int $$default) {
      this.$modifier = $modifier;
      this.$points = $points;
      this.$title = $title;
      this.$description = $description;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      // The incoming changed argument is ignored and the stored masks are reused; the default mask
      // passes through unchanged, so parameters omitted in the original call still take their
      // defaults.
      NNClubBannerKt.NNClubBannerDescription(this.$modifier, this.$points, this.$title, this.$description, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
