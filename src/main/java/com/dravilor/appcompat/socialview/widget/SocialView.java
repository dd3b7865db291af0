/*
 * Describes a text view that highlights three kinds of tokens: hashtags, mentions and hyperlinks.
 * Each kind has its own enable flag, colors, regex pattern, click listener and a getter for the
 * matched strings. Only hashtags and mentions also take a text-changed listener.
 */
package com.dravilor.appcompat.socialview.widget;

import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.regex.Pattern;

public interface SocialView {

    /** Callback invoked when a hashtag, mention or hyperlink is clicked. */
    interface OnClickListener {
        void onClick(@NonNull SocialView sender, @NonNull CharSequence text);
    }

    /** Callback invoked when hashtag or mention text changes. */
    interface OnChangedListener {
        void onChanged(@NonNull SocialView sender, @NonNull CharSequence text);
    }

    @NonNull
    List<String> getHashtags();

    @NonNull
    List<String> getMentions();

    @NonNull
    List<String> getHyperlinks();

    void setOnHashtagClickListener(@Nullable OnClickListener listener);

    void setOnMentionClickListener(@Nullable OnClickListener listener);

    void setOnHyperlinkClickListener(@Nullable OnClickListener listener);

    boolean isHashtagEnabled();

    boolean isMentionEnabled();

    boolean isHyperlinkEnabled();

    void setHashtagEnabled(boolean value);

    void setMentionEnabled(boolean value);

    void setHyperlinkEnabled(boolean value);

    @ColorInt
    int getHashtagColor();

    @NonNull
    ColorStateList getHashtagColors();

    @ColorInt
    int getMentionColor();

    @NonNull
    ColorStateList getMentionColors();

    @ColorInt
    int getHyperlinkColor();

    @NonNull
    ColorStateList getHyperlinkColors();

    void setHashtagColor(@ColorInt int color);

    void setHashtagColors(@NonNull ColorStateList colors);

    void setMentionColor(@ColorInt int color);

    void setMentionColors(@NonNull ColorStateList colors);

    void setHyperlinkColor(@ColorInt int color);

    void setHyperlinkColors(@NonNull ColorStateList colors);

    @NonNull
    Pattern getHashtagPattern();

    @NonNull
    Pattern getMentionPattern();

    @NonNull
    Pattern getHyperlinkPattern();

    /**
     * The pattern setters accept null, as do the listener setters, whose null argument leaves no
     * listener to call.
     */
    void setHashtagPattern(@Nullable Pattern pattern);

    void setMentionPattern(@Nullable Pattern pattern);

    void setHyperlinkPattern(@Nullable Pattern pattern);

    /**
     * Only mentions and hashtags take text-changed listeners; hyperlinks have none.
     */
    void setMentionTextChangedListener(@Nullable OnChangedListener listener);

    void setHashtagTextChangedListener(@Nullable OnChangedListener listener);
}
