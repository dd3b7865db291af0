/*
 * Binds the view_my_cart_prompt layout, a LinearLayoutCompat root holding an AppCompatTextView
 * with id txt_prompt. bind exposes the root twice, as rootView and as layoutContainer, and looks
 * up only the text view; when that view is missing it throws with the id's resource name,
 * otherwise it returns the binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewMyCartPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView txtPrompt;

  public ViewMyCartPromptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView txtPrompt) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCartPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCartPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_cart_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCartPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // layoutContainer is the root itself, so no lookup runs for it; because this cast comes
      // first, a root of another type fails with ClassCastException before txt_prompt is checked.
      LinearLayoutCompat layoutContainer = (LinearLayoutCompat) rootView;

      AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, R.id.txt_prompt);
      if (txtPrompt == null) {
        id = R.id.txt_prompt;
        break missingId;
      }

      return new ViewMyCartPromptBinding((LinearLayoutCompat) rootView, layoutContainer,
          txtPrompt);
    }
    // Only the txt_prompt check can reach this line, so the message always ends in id/txt_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
