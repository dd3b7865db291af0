/*
 * Binds the product action bar layout to typed fields. inflate builds the tree and optionally
 * attaches it, and bind looks up two buttons, two icons and two nested containers by identifier.
 * All six must exist, and the first missing one in lookup order is named in a
 * NullPointerException. Otherwise a single immutable binding holding the ConstraintLayout root and
 * the six views is returned.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.view_action_product}.
 */
public final class ViewActionProductBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the identifier {@code R.ViewIds.btn_buy_now}.
   */
  @NonNull
  public final MaterialButton btnBuyNow;

  /**
   * The view with the identifier {@code R.ViewIds.btn_save_favorite}.
   */
  @NonNull
  public final MaterialButton btnSaveFavorite;

  /**
   * The view with the identifier {@code R.ViewIds.img_cart}.
   */
  @NonNull
  public final AppCompatImageView imgCart;

  /**
   * The view with the identifier {@code R.ViewIds.img_chat}.
   */
  @NonNull
  public final AppCompatImageView imgChat;

  /**
   * The view with the identifier {@code R.ViewIds.layout_add_to_cart}.
   */
  @NonNull
  public final ConstraintLayout layoutAddToCart;

  /**
   * The view with the identifier {@code R.ViewIds.layout_chat}.
   */
  @NonNull
  public final ConstraintLayout layoutChat;

  /**
   * Assigns the views as given without checks; bind is the path that guarantees none is null.
   */
  public ViewActionProductBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnBuyNow,
      @NonNull MaterialButton btnSaveFavorite, @NonNull AppCompatImageView imgCart,
      @NonNull AppCompatImageView imgChat, @NonNull ConstraintLayout layoutAddToCart,
      @NonNull ConstraintLayout layoutChat) {
    this.root = root;
    this.btnBuyNow = btnBuyNow;
    this.btnSaveFavorite = btnSaveFavorite;
    this.imgCart = imgCart;
    this.imgChat = imgChat;
    this.layoutAddToCart = layoutAddToCart;
    this.layoutChat = layoutChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewActionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the value
    // handed to bind is the layout root and not the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_action_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionProductBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order, each setting id first. If img_chat is missing, the break
    // comes after btn_buy_now, btn_save_favorite and img_cart were found, and id names img_chat.
    missingId: {
      id = R.ViewIds.btn_buy_now;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.ViewIds.btn_save_favorite;
      MaterialButton btnSaveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFavorite == null) {
        break missingId;
      }

      id = R.ViewIds.img_cart;
      AppCompatImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.ViewIds.img_chat;
      AppCompatImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.ViewIds.layout_add_to_cart;
      ConstraintLayout layoutAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      id = R.ViewIds.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ViewActionProductBinding((ConstraintLayout) rootView, btnBuyNow, btnSaveFavorite,
          imgCart, imgChat, layoutAddToCart, layoutChat);
    }
    // Converts the stored identifier to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
