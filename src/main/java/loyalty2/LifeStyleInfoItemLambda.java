/*
 * Recompose callback for one lifestyle-info item. It keeps the config entry, the selected and
 * enabled flags, and the click handler, and calls LoyaltyLifeStyleInfoItem again with them and the
 * supplied Composer.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyLifeStyleInfoScreenKt;
import com.zalvator.model.model.loyalty.LoyaltyConfigItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifeStyleInfoItemLambda implements Function2 {
   public final LoyaltyConfigItem config;
   /**
    * Selected and enabled are plain booleans captured once, unlike the State objects passed
    * elsewhere, so they never update on their own.
    */
   public final boolean selected;
   public final boolean enabled;
   public final Function0 onClick;
   public final int changedFlags;
   public final int defaultFlags;

   public LifeStyleInfoItemLambda(final LoyaltyConfigItem config, final boolean selected, final boolean enabled, final Function0 onClick, final int changed, final int defaults) {
      this.config = config;
      this.selected = selected;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 0 of the stored changed mask is set before the repeated call; the default mask goes
      // through unchanged.
      LoyaltyLifeStyleInfoScreenKt.LoyaltyLifeStyleInfoItem(this.config, this.selected, this.enabled, this.onClick, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
