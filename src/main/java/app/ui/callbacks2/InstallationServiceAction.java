/*
 * Zero-argument action whose three object fields mean different things depending on kind. Kind 0
 * applies an installation service selection to the variant view model and then notifies an
 * optional listener. Any other kind passes first and third, with second as the Braze instance, to
 * a static Braze call and returns its result.
 */
package app.ui.callbacks2;

import com.braze.Braze;
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel;
import com.zalvator.model.model.product.detail.InstallationItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InstallationServiceAction implements Function0<Object> {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Any value other than 0, negatives included, takes the Braze branch.
     */
    public final int kind;

    public InstallationServiceAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                InstallationItemModel installationServiceVariant = (InstallationItemModel) first;
                // A null selection makes the action a no-op that still returns Unit.
                if (installationServiceVariant != null) {
                    ((VariantBottomSheetViewModel) second).getInput().changeInstallationServiceVariant(installationServiceVariant);
                    // Called only after the view model input has been updated, so the listener
                    // runs with the new variant already applied. A null listener is skipped.
                    Function1 function1 = (Function1) third;
                    if (function1 != null) {
                        function1.invoke(installationServiceVariant);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch second must be a Braze instance and first and third must be
                // Strings, or the casts throw ClassCastException.
                Braze braze = (Braze) second;
                String text = (String) third;
                return Braze.B0(braze, (String) first, text);
            }
        }
    }
}
