/*
 * Wraps the profile ideaboard header layout in a holder for its root ConstraintLayout, a
 * MaterialButton and subtitle and title text views. inflate creates the tree and delegates to
 * bind. bind resolves the three children by id in turn and throws, naming the id, as soon as one
 * is absent. The resulting fields are final and keep pointing at the same views.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewProfileIdeaboardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNewBoard;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ViewProfileIdeaboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNewBoard, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNewBoard = btnNewBoard;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileIdeaboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileIdeaboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent. parent still supplies
    // layout params, and adding to it is a separate step.
    View root = inflater.inflate(R.layout.view_profile_ideaboard_header, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileIdeaboardHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it names the first missing child. For
      // example, a header lacking tv_subtitle reports tv_subtitle even if tv_title is also absent.
      id = R.ViewIds.btn_new_board;
      MaterialButton btnNewBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewBoard == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ViewProfileIdeaboardHeaderBinding((ConstraintLayout) rootView, btnNewBoard,
          tvSubtitle, tvTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
