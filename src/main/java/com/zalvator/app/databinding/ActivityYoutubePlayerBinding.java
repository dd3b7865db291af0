/*
 * Binds the YouTube-player layout, a FrameLayout wrapping a YouTubePlayerView from the
 * androidyoutubeplayer library, to typed fields. inflate builds R.layout.activity_youtube_player
 * and passes its root to bind. bind looks up the player view and either wraps it together with the
 * root or throws.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Implementation of {@link androidx.viewbinding.ViewBinding} created for
 * the layout file <b>activity_youtube_player.xml</b>.
 */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    public ActivityYoutubePlayerBinding(@NonNull FrameLayout root,
            @NonNull YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent LayoutParams; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches rootView's children and their descendants, never rootView
            // itself, so the player must sit below the FrameLayout.
            id = R.ViewIds.youtubePlayerView;
            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            return new ActivityYoutubePlayerBinding((FrameLayout) rootView, youtubePlayerView);
        }
        // Only reached when the player view is absent; the NullPointerException message carries
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
