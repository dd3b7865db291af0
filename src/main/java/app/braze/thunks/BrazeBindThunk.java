/*
 * Defers one of three two-argument calls until invoke. The operands are kept as plain Objects and
 * cast back by kind only at call time, so an operand of the wrong type fails with
 * ClassCastException on invoke, not in the constructor. Kind 0 and kind 1 have their own branches.
 * Every other kind, negatives included, runs the com.braze.events call.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.zalvator.data.data.common.GenericPagingParams;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl$getRecentView$2$1;

import kotlin.jvm.functions.Function0;

public final class BrazeBindThunk implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public BrazeBindThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.f0((Braze) this.first, (String) this.second);
            case 1:
                // A new object is built on each invoke, so repeated invokes never share one
                // instance.
                return new ProductRepositoryImpl$getRecentView$2$1((GenericPagingParams) this.first, (ProductRepositoryImpl) this.second);
            default:
                return com.braze.events.d.c((Class) this.first, this.second);
        }
    }
}
