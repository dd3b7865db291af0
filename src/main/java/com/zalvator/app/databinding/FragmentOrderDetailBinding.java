/*
 * Binds the fragment_order_detail layout: a RecyclerView plus a bottom ConstraintLayout holding
 * cancel and pay MaterialButtons, all under a ConstraintLayout root. inflate produces the view
 * tree and passes it to bind. bind verifies the four children in a fixed order and returns a
 * binding whose fields are all non-null, or throws naming the first absent id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNav;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final RecyclerView rvOrderDetail;

  public FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNav, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnPay, @NonNull RecyclerView rvOrderDetail) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.rvOrderDetail = rvOrderDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the view joins the parent only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup searches the whole tree below rootView, not just its direct children. The
      // buttons can therefore sit inside bottom_nav and still be found here.
      id = R.ViewIds.bottom_nav;
      ConstraintLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.ViewIds.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.ViewIds.rv_order_detail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      // The field order in the constructor must match the arguments here. btnCancel and btnPay
      // share a type, so swapping them would compile but bind each field to the other button.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, bottomNav, btnCancel,
          btnPay, rvOrderDetail);
    }
    // Only a break reaches here, with id set to the view that was not found. Its resource name
    // forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
