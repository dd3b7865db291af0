/*
 * Composable body that draws a filled check icon, sized by the theme's S5 dimension, only while
 * the captured checked flag is true. It draws nothing otherwise.
 */
package checkout;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.theme.AppTheme;

import modifier.ThemeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckedIconLambda implements Function2 {
   public final boolean $checked;

   public CheckedIconLambda(boolean z) {
      this.$checked = z;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer $composer = (Composer) obj;
      // changed arrives boxed as a Number and is unboxed once, for both the skip test and the
      // trace call.
      int changed = ((Number) obj2).intValue();
      // When the low two bits equal 2 and the composer reports it may skip, the whole body is
      // bypassed through skipToGroupEnd. Any other bits run the body.
      if ((changed & 3) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-868129339, changed, -1, "com.zalvator.app.ui.checkout.component.RedeemDiscountPointSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PointDiscountSection.kt:117)");
         }
         if (this.$checked) {
            AppTheme theme = AppTheme.INSTANCE;
            int stable = AppTheme.$stable;
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), "checked icon", ThemeModifiers.themedSize(theme, $composer, stable, theme.getDimens($composer, stable).getS5_D9Ej5fM(), Modifier.Companion), 0L, $composer, 48, 8);
         }
         // End uses the same guard as start, so trace events stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
