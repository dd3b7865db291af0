/*
 * Restart lambda for HtmlText. It stores a modifier, the string handed to HtmlText and the changed
 * bits, and invoke re-runs HtmlText with the composer it is given.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShipmentOptionLabelLambda implements Function2 {
   public final String htmlString;
   public final Modifier modifier;
   public final int changedFlags;

   public ShipmentOptionLabelLambda(Modifier modifier, String htmlString, int changed) {
      this.modifier = modifier;
      this.htmlString = htmlString;
      this.changedFlags = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The modifier comes first and then the string, as in the constructor. Stored bits get bit
      // 1, and the changed argument is unused.
      ShipmentOptionSectionKt.HtmlText(this.modifier, this.htmlString, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
