/*
 * Restart callback that re-invokes SellerProfileHeader with the captured profile, modifier and
 * action callback each time Compose calls it with a composer. The second argument is ignored.
 */
package app.seller.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.seller.compose.profile.SellerProfileHeaderKt;
import com.zalvator.model.model.seller.SellerProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellerProfileHeaderLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Function0 onAction;
    public final Modifier modifier;
    public final SellerProfileModel sellerProfile;

    public SellerProfileHeaderLambda(SellerProfileModel sellerProfile, Modifier modifier, Function0 onAction, int changed, int defaultFlags) {
        this.sellerProfile = sellerProfile;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only the stored mask is used. Bit 0 is ORed in so the restart counts as forced (2
        // becomes 3), and defaultFlags is passed as captured, so the callee sees the same
        // defaulted parameters as on the first call.
        SellerProfileHeaderKt.SellerProfileHeader(this.sellerProfile, this.modifier, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
