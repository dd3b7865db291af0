/*
 * Wraps the view_alert_info layout, whose only bound child is a text view. Inflate creates the
 * layout and bind checks for that child, then returns a binding that pairs it with the
 * ConstraintLayout root or throws if it is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewAlertInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvAlertInfo;

  public ViewAlertInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvAlertInfo) {
    this.root = root;
    this.tvAlertInfo = tvAlertInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // With only one lookup, a break always reports tv_alert_info.
      id = R.ViewIds.tv_alert_info;
      AppCompatTextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, even after the child was
      // found.
      return new ViewAlertInfoBinding((ConstraintLayout) rootView, tvAlertInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
