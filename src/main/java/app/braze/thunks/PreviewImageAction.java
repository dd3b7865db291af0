/*
 * Bundles five deferred UI actions, picked by kind, around two untyped captured objects; invoke
 * casts target and extra to what the chosen branch needs. Branches cover a Braze call, forwarding
 * a seller product's SKU or an order number to a callback, storing an IPP item in Compose state,
 * and the image carousel's download flow, which checks runtime permissions before saving.
 */
package app.braze.thunks;

import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import com.braze.Braze;
import com.zalvator.app.ui.media.image.preview.ImagePermissionsKt;
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity;
import com.zalvator.app.ui.media.image.viewmodel.DownLoadImageUiState;
import com.zalvator.model.model.cart.SellerModel;
import com.zalvator.model.model.checkout.ipp.IPPItemModel;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewImageAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public PreviewImageAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.e0((Braze) target, (String) extra);
            case 1: { SellerModel.ProductModel m = (SellerModel.ProductModel) target;
                String sku = m.getSkuNumber();
                // Products without an SKU are skipped, so the callback never receives null.
                if (sku == null) return Unit.INSTANCE;
                ((Function1<String, Unit>) extra).invoke(sku); return Unit.INSTANCE; }
            case 2: {
                PreviewImageCarouselActivity activity = (PreviewImageCarouselActivity) target;
                // The dialog is dismissed first, before either the settings prompt or the download
                // begins.
                PreviewImageCarouselActivity._access$getViewModel(activity).getInput().setDismissDialog();
                String[] perms = ImagePermissionsKt.getImagePermissions();
                int count = perms.length;
                boolean denied = false;
                int index = 0;
                // Download only when every image permission is granted; otherwise point to the settings dialog
                while (index < count) {
                    // A result other than 0, PERMISSION_GRANTED, means that permission is missing,
                    // and the loop stops at the first one; with an empty permission array nothing
                    // is checked and the download goes ahead.
                    if (ContextCompat.checkSelfPermission(activity, perms[index]) != 0) { denied = true; break; }
                    index++;
                }
                if (denied) {
                    DownLoadImageUiState.ShowDialogDownloadImage dialogState = (DownLoadImageUiState.ShowDialogDownloadImage) extra;
                    PreviewImageCarouselActivity._access$getViewModel(activity).getInput().setShowDialogSetting(dialogState.getUrl()); return Unit.INSTANCE;
                }
                DownLoadImageUiState.ShowDialogDownloadImage dialogState = (DownLoadImageUiState.ShowDialogDownloadImage) extra;
                PreviewImageCarouselActivity._access$downloadImage(activity, dialogState.getUrl()); return Unit.INSTANCE; }
            // Here the roles swap compared with kind 1: the model is in extra and the callback in
            // target.
            case 3: { GetOrderDetailModel m = (GetOrderDetailModel) extra;
                String orderNo = m.getOrderNo();
                ((Function1<String, Unit>) target).invoke(orderNo); return Unit.INSTANCE; }
            default: { IPPItemModel item = (IPPItemModel) extra;
                ((MutableState<IPPItemModel>) target).setValue(item); return Unit.INSTANCE; }
        }
    }
}
