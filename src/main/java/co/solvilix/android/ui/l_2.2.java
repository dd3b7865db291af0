/*
 * One callback class serves three interfaces by casting a single stored reference. As an
 * activity-result callback it forwards to AuthorizingPaymentActivity.j. As a success listener it
 * forwards to RemoteConfigManager.b. As a track-selection factory it builds a
 * RandomTrackSelection. An instance works only for the interface whose expected type was passed to
 * the constructor; any other call fails its cast.
 */
package co.solvilix.android.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class l_2 implements ActivityResultCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnSuccessListener {
    public l_2(Object obj) {
        this.a = obj;
    }

    /**
     * Target of whichever callback this instance serves; each method casts it to its own expected
     * type.
     */
    public final Object a;

    @Override
    public void onActivityResult(Object obj) {
        AuthorizingPaymentActivity.j((AuthorizingPaymentActivity) this.a, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        RemoteConfigManager.b((RemoteConfigManager) this.a, (Boolean) obj);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        RandomTrackSelection.Factory factory = (RandomTrackSelection.Factory) this.a;
        // getClass is called only so that a null factory throws before its field is read.
        factory.getClass();
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.a);
    }
}
