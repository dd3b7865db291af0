package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.loyalty.personalization.compose.LoyaltyWorkInfoScreenKt;
import com.zalvator.model.model.loyalty.LoyaltyConfigItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the work-info radio button; it captures both the enabled flag and the
 * selected State, and passes both to the composable.
 */
public final class InfoRadioButtonLambda implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final LoyaltyConfigItem config;
   public final State selectedState;
   public final Function1 onSelect;
   public final int changedFlags;
   public final int defaultFlags;

   public InfoRadioButtonLambda(final Modifier modifier, final boolean enabled, final LoyaltyConfigItem config, final State selectedState, final Function1 onSelect, final int changed, final int defaults) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.config = config;
      this.selectedState = selectedState;
      this.onSelect = onSelect;
      this.changedFlags = changed;
      this.defaultFlags = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Argument order must match the composable's signature: modifier, enabled, config, state,
      // callback, then composer and the two masks.
      LoyaltyWorkInfoScreenKt.LoyaltyInfoRadioButton(this.modifier, this.enabled, this.config, this.selectedState, this.onSelect, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
