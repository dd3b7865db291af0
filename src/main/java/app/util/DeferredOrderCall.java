/*
 * Defers one of two actions until invoke. kind 0 passes model and owner, cast to String, to a
 * static call and returns its result. Any other kind treats owner as an order detail view model
 * and makes its input cancel the order held in model, returning Unit.
 */
package app.util;

import com.braze.configuration.CachedConfigurationProvider;
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel;
import com.zalvator.model.model.order.GetOrderDetailModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredOrderCall implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object model;

    /**
     * Owner and model are cast only in invoke, so wrong types fail there.
     */
    public DeferredOrderCall(int kind, Object owner, Object model) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return CachedConfigurationProvider.f(model, (String) owner);
            default: {
                ((OrderDetailViewModel) owner).getInput().cancelOrder((GetOrderDetailModel) model);
                return Unit.INSTANCE;
            }
        }
    }
}
