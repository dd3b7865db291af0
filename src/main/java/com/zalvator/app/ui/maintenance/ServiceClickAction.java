/*
 * Zero-argument action that, when invoked, passes the captured ServiceModel to the captured
 * onClick callback and returns Unit. A handler that takes no arguments can therefore still report
 * which service it belongs to.
 */
package com.zalvator.app.ui.maintenance;

import com.zalvator.model.model.maintenance.tips.AdviceTipsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceClickAction implements Function0 {
    public final Function1<AdviceTipsModel.ServiceModel, Unit> onClick;
    public final AdviceTipsModel.ServiceModel service;

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.service);
        return Unit.INSTANCE;
    }

    public ServiceClickAction(Function1<? super AdviceTipsModel.ServiceModel, Unit> onClick, AdviceTipsModel.ServiceModel service) {
        // The cast narrows the wildcard type so the field can be typed invariantly. It is
        // unchecked and does nothing at runtime.
        this.onClick = (Function1<AdviceTipsModel.ServiceModel, Unit>) onClick;
        this.service = service;
    }
}
