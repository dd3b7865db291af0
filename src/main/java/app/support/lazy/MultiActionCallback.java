/*
 * Defers one of three actions until `invoke`, with the kind choosing how the stored receiver and
 * argument are cast and used. Kind 0 signals a warranty retry through `LiveData`, kind 1 hands a
 * `JSONArray` to a static call, and every other kind calls the receiver as a one-argument
 * function.
 */
package app.support.lazy;

import androidx.lifecycle.MutableLiveData;

import com.zalvator.app.ui.warranty.MyWarrantyViewModelImpl;
import com.zalvator.data.data.remote.maintenance.warranty.WarrantyStatus;
import com.zalvator.model.model.product.commission.ProductCommissionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class MultiActionCallback implements Function0 {
    public final int kind;
    /**
     * Its type depends on `kind`: a `MyWarrantyViewModelImpl` for 0 and a `Function1` for the
     * default branch.
     */
    public final Object receiver;
    /**
     * Must match `kind`: a `WarrantyStatus`, a `JSONArray` or a `ProductCommissionModel`, or the
     * cast throws `ClassCastException`.
     */
    public final Object argument;

    public MultiActionCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableLiveData data = MyWarrantyViewModelImpl._access$getRetryLiveData((MyWarrantyViewModelImpl) this.receiver, (WarrantyStatus) this.argument);
                // No retry `LiveData` may exist for that status; the post is then skipped and
                // `Unit` is still returned.
                if (data != null) {
                    // `postValue` queues the value for the main thread, so observers see `true`
                    // later and not inside this call.
                    data.postValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                return com.braze.models.g_2.a(this.receiver, (JSONArray) this.argument);
            }
            default: {
                ((Function1) this.receiver).invoke((ProductCommissionModel) this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
