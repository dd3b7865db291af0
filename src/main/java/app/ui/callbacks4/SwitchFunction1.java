/*
 * Kotlin one-argument function whose body is picked by variant. Variant 0 returns Unit, 1
 * registers use cases on a Koin Module, and any other value expects a Boolean and returns Unit.
 */
package app.ui.callbacks4;

import com.zalvator.app.ui.auth.login.VerifyOTPFragment;
import com.zalvator.domain.di.UseCaseComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class SwitchFunction1 implements Function1 {
    // Selects which body invoke runs.
    public final int variant;

    public SwitchFunction1(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                VerifyOTPFragment.Companion companion = VerifyOTPFragment.Companion;
                return Unit.INSTANCE;
            case 1:
                // Returns whatever declareUseCases returns, not Unit, and arg must be a Module.
                return UseCaseComponentKt.declareUseCases((Module) arg);
            // Unboxing throws if arg is null or not a Boolean.
            default:
                ((Boolean) arg).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
