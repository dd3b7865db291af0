/*
 * Captures one FeatureFlagItem call (the feature, its current and new FeatureSettingStatus, the
 * change callback and two flag words) and makes that call again when invoked with a Composer,
 * returning Unit each time.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.debug.FeatureSettingScreenKt;
import com.zalvator.data.util.featuresetting.data.Feature;
import com.zalvator.data.util.featuresetting.data.FeatureSettingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes FeatureFlagItem on recomposition.
public final class FeatureFlagItemContent implements Function2 {
    public final Feature feature;
    public final FeatureSettingStatus status;
    public final FeatureSettingStatus newStatus;
    public final Function1 onChange;
    /**
     * First flag word; of the two it is the only one altered when the call is made, getting bit 0
     * set and then passing through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second flag word, forwarded to FeatureFlagItem exactly as it was captured.
     */
    public final int otherChangedFlags;

    public FeatureFlagItemContent(
            Feature feature,
            FeatureSettingStatus status,
            FeatureSettingStatus newStatus,
            Function1 onChange,
            int changedFlags,
            int otherChangedFlags) {
        this.feature = feature;
        this.status = status;
        this.newStatus = newStatus;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments must stay in FeatureFlagItem's parameter order, with the composer placed
        // between onChange and the two flag words.
        FeatureSettingScreenKt.FeatureFlagItem(
                feature,
                status,
                newStatus,
                onChange,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                otherChangedFlags);
        return Unit.INSTANCE;
    }
}
