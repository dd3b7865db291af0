/*
 * Inflates the item_chat_typing_message layout, or takes an inflated root, and holds its
 * ConstraintLayout root plus three child views, one of them a LottieAnimationView. inflate always
 * goes through bind, which finds the three ids in turn and throws a NullPointerException naming
 * the first one that is missing. The fields are final and are filled only by the constructor.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatTypingMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialCardView layoutChatBox;

  /**
   * Lottie animation view found under view_animation; bind's generic lookup returns it already
   * typed.
   */
  @NonNull
  public final LottieAnimationView viewAnimation;

  public ItemChatTypingMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialCardView layoutChatBox,
      @NonNull LottieAnimationView viewAnimation) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutChatBox = layoutChatBox;
    this.viewAnimation = viewAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, since addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_chat_typing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypingMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Three checks run in the order iv_profile, layout_chat_box, view_animation, and they stop at
    // the first one not found.
    missingId: {
      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_chat_box;
      MaterialCardView layoutChatBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBox == null) {
        break missingId;
      }

      id = R.id.view_animation;
      LottieAnimationView viewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ItemChatTypingMessageBinding((ConstraintLayout) rootView, ivProfile, layoutChatBox,
          viewAnimation);
    }
    // If only view_animation is absent, the first two checks pass, id is left at
    // R.id.view_animation, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
