/*
 * Binds one feature to the debug view model. Invoking it with a Boolean forwards that value,
 * together with the stored feature, to setFeatureSetting on the view model's input, and then
 * returns Unit.
 */
package com.zalvator.app.ui.debug;

import com.zalvator.data.util.featuresetting.data.Feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeatureSettingToggle implements Function1<Boolean, Unit> {
    public final Feature<?> feature;
    public final DebugViewModel viewModel;

    @Override
    public final Unit invoke(Boolean value) {
        this.viewModel.getInput().setFeatureSetting((Feature) this.feature, value);
        return Unit.INSTANCE;
    }

    public FeatureSettingToggle(DebugViewModel viewModel, Feature<?> feature) {
        this.viewModel = viewModel;
        this.feature = feature;
    }
}
