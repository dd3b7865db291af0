/*
 * Packs several unrelated no-argument actions into one Function0 class and picks one by variant.
 * target is the single captured object, cast to whatever that variant expects. Depending on
 * variant, invoke calls a library method on a Bundle, builds a privacy title row for the account
 * screen, builds a room title adapter, sets a state to false, sends a back-click action, or
 * reports a list size.
 */
package app.notifications;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import app.ui.lambdas3.CallbackLambda;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.e0_2;
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction;
import com.zalvator.app.ui.common.adapter.TitleAdapter;
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter;
import com.zalvator.app.ui.profile.account.ManageAccountActivity;
import com.zalvator.app.ui.shop.room.RoomActivity;
import com.zalvator.di.R;
import com.zalvator.model.model.category.RoomModel;
import com.zalvator.model.model.detail.ViewTitleModel;
import com.zalvator.model.model.detail.ViewTitleType;
import com.zalvator.style.util.extension.ContextExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public ActionSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 requires target to be a Bundle, or the cast throws.
                return BrazeNotificationActionUtils.h((Bundle) this.target);
            case 1:
                ManageAccountActivity.Companion companion = ManageAccountActivity.Companion;
                // The row's click handling comes from CallbackLambda variant 4, bound to the
                // ManageAccountActivity held in target.
                return new TitleWithViewAllAdapter(new ViewTitleModel(ViewTitleType.WITH_IMAGE, Integer.valueOf(R.drawable.ic_privacy), null, Integer.valueOf(R.style.TextAppearance_ZalvaTor_Label2), false, null, Integer.valueOf(R.string.profile_edit_manage_privacy), null, 164, null), new CallbackLambda((ManageAccountActivity) this.target, 4));
            case 2:
                return e0_2.a((e0_2) this.target);
            case 3:
                RoomActivity.Companion companion2 = RoomActivity.Companion;
                RoomModel roomModel = null;
                RoomActivity roomActivity = (RoomActivity) this.target;
                // If the intent is null, or it has no "room" extra, roomModel stays null and the
                // adapter gets a null title.
                Intent intent = roomActivity.getIntent();
                if (intent != null) {
                    roomModel = (RoomModel) intent.getParcelableExtra("room");
                }
                return new TitleAdapter(roomModel != null ? roomModel.getName() : null, Integer.valueOf(R.style.TextAppearance_ZalvaTor_Heading4), ContextExtKt.getColorResource(roomActivity, R.color.grayscale_dark_300), roomActivity.getResources().getDimensionPixelOffset(R.dimen.space_1_5), 0, 0, 0, null, 240, null);
            case 4:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.target).invoke(AffiliateRegistrationAction.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any variant outside 0 to 5, including negative ones, treats target as a List and
                // returns its size as an Integer.
                return Integer.valueOf(((List) this.target).size());
        }
    }
}
