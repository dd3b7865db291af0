/*
 * Routes one Kotlin Function0 type to four deferred actions: two static Braze SDK calls and two
 * view-model updates, for cart item quantities and a loyalty lifestyle choice. Target and extra
 * are untyped, so callers must pair them with the kind that casts them correctly.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.FeatureFlag;
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel;
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModel;
import com.zalvator.model.model.loyalty.LoyaltyConfigItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoyaltyCartAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LoyaltyCartAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.e1((String) target, (String) extra);
            case 1: { ((MyCartV2ViewModel) target).getInput().updateQuantity((List) extra); return Unit.INSTANCE; }
            // Argument order is swapped here: extra goes first and target, cast to String, second.
            case 2: return FeatureFlag.c((Object) extra, (String) target);
            default: ((LoyaltyRequestInfoViewModel) target).getInput().setLifeStyle((LoyaltyConfigItem) extra); return Unit.INSTANCE;
        }
    }
}
