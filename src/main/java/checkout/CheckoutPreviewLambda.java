/*
 * Restart lambda shared by five composables that take only a composer and changed bits. The
 * variant chosen at construction selects which one invoke re-runs. Every branch ignores the
 * changed argument, passes the stored bits with bit 1 set, then returns Unit.
 */
package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.QuickFilterPanelKt;
import com.zalvator.app.ui.checkout.component.AlertChangePaymentMethodSectionKt;
import com.zalvator.app.ui.checkout.invoice.RequireInvoiceKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutPreviewLambda implements Function2 {
   /**
    * 0 selects AlertChangePaymentMethodSection, 1 BadgeTaxInvoice, 2 PreviewQuickFilter and 3
    * PreviewStatusBadgeHighEmphasisWithoutDot. Any other value, negative ones included, selects
    * PreviewBlueprintDialogM40.
    */
   public final int variant;
   /**
    * Changed bits captured from the original call. OR-ing in 1 at each re-run sets the force bit.
    */
   public final int changedFlags;

   /**
    * Argument order is (changedFlags, variant), the reverse of the field order; swapping them picks a
    * different preview.
    */
   public CheckoutPreviewLambda(int changedFlags, int variant) {
      this.variant = variant;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            AlertChangePaymentMethodSectionKt.AlertChangePaymentMethodSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 1:
            RequireInvoiceKt.BadgeTaxInvoice((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 2:
            // With changedFlags 4 and variant 2, PreviewQuickFilter gets updateChangedFlags(5).
            QuickFilterPanelKt.PreviewQuickFilter((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         case 3:
            BlueprintBadgeKt.PreviewStatusBadgeHighEmphasisWithoutDot((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         default:
            // The local is never read; only the getter call remains.
            List<String> defaultOptions = BlueprintDropdownKt.getDefaultOptions();
            BlueprintDropdownKt.PreviewBlueprintDialogM40((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
      }
   }
}
