/*
 * Recompose callback for the club banner composable. It holds every argument of one NNClubBanner
 * call, including the detail model, button style, optional icon resource and button click handler,
 * and repeats that call with the Composer handed in when Compose re-runs the scope.
 */
package loyalty2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.loyalty.personalization.compose.NNClubBannerKt;
import com.zalvator.designsystem.compose.theme.ButtonStyle;
import com.zalvator.model.model.loyalty.personalization.NNClubBannerDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClubBannerLambda implements Function2 {
   public final Modifier $modifier;
   public final NNClubBannerDetailModel $detail;
   public final ButtonStyle $buttonStyle;
   public final Integer $iconResId;
   /**
    * This class never invokes the handler; it only forwards it to the banner.
    */
   public final Function0 $onButtonClick;
   public final int $$changed;
   public final int $$default;

   public ClubBannerLambda(final Modifier $modifier, final NNClubBannerDetailModel $detail, final ButtonStyle $buttonStyle, final Integer $iconResId, final Function0 $onButtonClick, final int $$changed, final int $$default) {
      this.$modifier = $modifier;
      this.$detail = $detail;
      this.$buttonStyle = $buttonStyle;
      this.$iconResId = $iconResId;
      this.$onButtonClick = $onButtonClick;
      this.$$changed = $$changed;
      this.$$default = $$default;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      // Argument order mirrors NNClubBanner's parameters; the changed mask gets bit 0 forced on,
      // and the default mask is forwarded untouched.
      NNClubBannerKt.NNClubBanner(this.$modifier, this.$detail, this.$buttonStyle, this.$iconResId, this.$onButtonClick, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
