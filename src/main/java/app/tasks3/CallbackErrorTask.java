/*
 * A Runnable whose behaviour is fixed by the constructor used. The (Callback, Exception) form
 * reports the exception through onError. The (zzhj, zzo) form calls I() and then G(data) on the
 * service's a field. source and target hold different types in each form, so each branch casts
 * them back to what its constructor stored.
 */
package app.tasks3;

import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzo;
import com.zalvator.simplecropview.callback.Callback;

public final class CallbackErrorTask implements Runnable {
    // 0: report the exception to the callback, 1: run the measurement service task
    public final int variant;
    public final Object source;
    public final Object target;

    public CallbackErrorTask(zzhj service, zzo data) {
        this.variant = 1;
        this.source = service;
        this.target = data;
    }

    /**
     * Note that here target receives the callback and source receives the exception, the reverse
     * of the argument order.
     */
    public CallbackErrorTask(Callback callback, Exception exc) {
        this.variant = 0;
        this.target = callback;
        this.source = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                Exception exc = (Exception) this.source;
                ((Callback) this.target).onError(exc);
                return;
            default:
                zzhj service = (zzhj) this.source;
                service.a.I();
                service.a.G((zzo) this.target);
                return;
        }
    }
}
