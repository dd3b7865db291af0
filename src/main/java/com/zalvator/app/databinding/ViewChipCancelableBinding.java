/*
 * Binds a cancelable chip made of a ConstraintLayout root, a cancel image img_cancel and a label
 * tv_text. inflate builds R.layout.view_chip_cancelable and delegates to bind, which looks up
 * img_cancel and then tv_text and returns a binding only when both exist, otherwise throwing
 * NullPointerException naming the first one missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewChipCancelableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final TextView tvText;

  public ViewChipCancelableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipCancelableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipCancelableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it;
    // otherwise the view stays detached.
    View root = inflater.inflate(R.layout.view_chip_cancelable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipCancelableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.img_cancel;
      // The image is checked first, so when both children are absent the error names img_cancel.
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ViewChipCancelableBinding((ConstraintLayout) rootView, imgCancel, tvText);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
