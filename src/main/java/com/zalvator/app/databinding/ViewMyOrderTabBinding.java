/*
 * Binds a LinearLayout root holding one FrameLayout and two TextViews located by id, exposing each
 * as a typed final field. Either inflate overload inflates the layout and hands the root to bind.
 * bind checks every lookup in turn and throws on the first missing one.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewMyOrderTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgBadge;

  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final TextView tabText;

  public ViewMyOrderTabBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgBadge,
      @NonNull TextView tabBadge, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.bgBadge = bgBadge;
    this.tabBadge = tabBadge;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the inflated root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_my_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrderTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bg_badge;
      // findChildViewById is generic, so its result is cast to FrameLayout on assignment. A view
      // with this id but another class throws ClassCastException here instead of taking the
      // missing-id path.
      FrameLayout bgBadge = ViewBindings.findChildViewById(rootView, id);
      if (bgBadge == null) {
        break missingId;
      }

      id = R.ViewIds.tab_badge;
      TextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.ViewIds.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewMyOrderTabBinding((LinearLayout) rootView, bgBadge, tabBadge, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
