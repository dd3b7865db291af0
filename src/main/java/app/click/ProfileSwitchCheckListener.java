/*
 * Turns switch toggles into a callback call: each change pairs the first element of the captured
 * Triple with the new checked state and passes that Pair to the holder's onToggleChange.
 */
package app.click;

import android.widget.CompoundButton;

import com.zalvator.app.ui.profile.viewholder.ProfileSwitchViewHolder;

import kotlin.Pair;
import kotlin.Triple;

/**
 * ProfileSwitchCheckListener: Switch 토글 변화 → onToggleChange 콜백 전달
 */
public final class ProfileSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProfileSwitchViewHolder switchViewHolder;
    public final Triple settingTriple;

    public ProfileSwitchCheckListener(ProfileSwitchViewHolder holder, Triple settingTriple) {
        this.switchViewHolder = holder;
        this.settingTriple = settingTriple;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The callback is fetched from the holder on every change rather than stored, and a first
        // element that is not a String fails the cast here.
        switchViewHolder.getOnToggleChange().invoke(new Pair<>((String) settingTriple.getFirst(), isChecked)); // 입력값을 Pair 타입으로 받는다.
    }
}
