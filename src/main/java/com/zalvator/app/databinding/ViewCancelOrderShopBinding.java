/*
 * Binds the view_cancel_order_shop layout to typed fields. inflate builds the view tree from the
 * layout and passes its root to bind. bind looks up a RecyclerView and three text views under that
 * root and wraps them, with the root cast to ConstraintLayout, in one holder whose fields cannot
 * be reassigned. Both inflate overloads end in bind, so they fail the same way when a required
 * view is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewCancelOrderShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView textCountItem;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textShopName;

  public ViewCancelOrderShopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView textCountItem, @NonNull AppCompatTextView textPrice,
      @NonNull AppCompatTextView textShopName) {
    // The fields are final and set only here, so one binding always refers to the views resolved
    // by a single bind call.
    this.rootView = rootView;
    this.list = list;
    this.textCountItem = textCountItem;
    this.textPrice = textPrice;
    this.textShopName = textShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from the XML and nothing
    // is attached, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for that parent type
    // without adding the view. The add happens by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_cancel_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelOrderShopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.ViewIds.textCountItem;
      AppCompatTextView textCountItem = ViewBindings.findChildViewById(rootView, id);
      if (textCountItem == null) {
        break missingId;
      }

      id = R.ViewIds.textPrice;
      AppCompatTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.ViewIds.textShopName;
      AppCompatTextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of some other layout.
      return new ViewCancelOrderShopBinding((ConstraintLayout) rootView, list, textCountItem,
          textPrice, textShopName);
    }
    // Only a break reaches this line, and id still holds the failed lookup. If list and
    // textCountItem are found but textPrice is not, the message names textPrice's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
