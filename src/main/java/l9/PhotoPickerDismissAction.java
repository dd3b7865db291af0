/*
 * One Function0 serves two unrelated actions picked by kind: kind 0 hides a photo picker sheet,
 * any other kind either starts an affiliate share link or falls back to a callback. The three
 * Object slots change meaning with kind, so their field names fit only the default branch.
 */
package l9;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;
import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel;
import com.zalvator.model.model.affiliate.AffiliateStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoPickerDismissAction implements Function0 {

    public final int kind;
    public final Object target;
    public final Object viewModel;
    public final Object fallback;

    public PhotoPickerDismissAction(Object target, Object viewModel, Object fallback, int kind) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                // For kind 0 the slots hold the scope, the sheet state and a MutableState, in that
                // order, despite their names.
                PhotoPickerKt.hideSheetState((CoroutineScope) this.target, (SheetState) this.viewModel, (MutableState) this.fallback);
                return Unit.INSTANCE;
            } default -> {
                AffiliateStatusModel status = (AffiliateStatusModel) this.target;

	            // A null status, or one whose isGenerateLink is false, takes the fallback, which
	            // receives null.
	            if (status != null && status.isGenerateLink()) {
					AffiliateCommissionDetailSectionKt.generateAffiliateShareLink((ProductDetailViewModel) this.viewModel, "OPEN_NATIVE_SHARE");
				} else {
					Function1 fallback = (Function1) this.fallback;
					fallback.invoke(null);
				}
			    return Unit.INSTANCE;
            }
        }
    }
}
