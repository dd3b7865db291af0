/*
 * Restart lambda for BadgesSection. It keeps the modifier, badge list and changed bits from the
 * first call, and invoke re-runs the section with the composer it is handed.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.component.BadgesSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgesSectionLambda implements Function2 {
   public final List badges;
   public final Modifier modifier;
   public final int changedFlags;

   public BadgesSectionLambda(Modifier modifier, List badges, int changed) {
      this.modifier = modifier;
      this.badges = badges;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The changed argument is ignored. The stored bits with bit 1 set are what reach
      // BadgesSection.
      BadgesSectionKt.BadgesSection(this.modifier, this.badges, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
