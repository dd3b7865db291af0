/*
 * Forwards a click to a callback: each onClick hands the text captured at construction to
 * onTextSubmit, whichever view was clicked, so the submitted value is fixed when the listener is
 * built.
 */
package app.click;

import android.view.View;

import com.zalvator.app.ui.profile.viewholder.ProfileEditTextViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * ProfileEditTextClickListener: 클릭 → 텍스트를 콜백으로 전달
 */
public final class ProfileEditTextClickListener implements View.OnClickListener {

    public final Function1 onTextSubmit;
    public final String text;

    public ProfileEditTextClickListener(String text, Function1 onTextSubmit) {
        this.onTextSubmit = onTextSubmit;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditTextViewHolder.Companion companion = ProfileEditTextViewHolder.Companion;
        onTextSubmit.invoke(text);
    }
}
