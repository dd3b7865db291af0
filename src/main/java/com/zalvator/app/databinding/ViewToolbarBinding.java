/*
 * Binds the toolbar layout to typed, final references to its views, so callers can reach icons,
 * badges, containers and text views without looking them up by id. A caller either inflates
 * R.layout.view_toolbar through one of the inflate overloads, which hands the inflated root to
 * bind, or passes an existing root straight to bind. bind resolves each required id under that
 * root in a fixed order and builds nested bindings for the search box and chat header includes. It
 * then passes everything to the constructor, or reports the first id it cannot find in a
 * NullPointerException. The resulting object keeps no state beyond these references.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

/**
 * Instances normally come from bind, which ensures each field is non-null; the public constructor
 * does no checking of its own.
 */
public final class ViewToolbarBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to MaterialToolbar; tbMain holds the same instance.
   */
  @NonNull
  public final MaterialToolbar rootView;

  @NonNull
  public final MaterialButton btnToolbarSave;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgToolbarBadgeCart;

  @NonNull
  public final AppCompatImageView imgToolbarBadgeChat;

  @NonNull
  public final AppCompatImageView imgToolbarBadgeNotification;

  @NonNull
  public final AppCompatImageView imgToolbarBadgeShare;

  @NonNull
  public final AppCompatImageView imgToolbarCall;

  @NonNull
  public final AppCompatImageView imgToolbarCart;

  @NonNull
  public final AppCompatImageView imgToolbarChat;

  @NonNull
  public final AppCompatImageView imgToolbarNotification;

  @NonNull
  public final AppCompatImageView imgToolbarSearch;

  @NonNull
  public final AppCompatImageView imgToolbarShare;

  @NonNull
  public final ShapeableImageView imgToolbarShop;

  /**
   * Binding of the included search box layout, built by ViewSearchBoxBinding.bind from the view
   * found at include_toolbar_search_box, so the search box's own views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ViewSearchBoxBinding includeToolbarSearchBox;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivToolbarBack;

  @NonNull
  public final ShapeableImageView ivToolbarMenu;

  @NonNull
  public final LinearLayoutCompat layoutToolbarAction;

  @NonNull
  public final ConstraintLayout layoutToolbarCall;

  @NonNull
  public final ConstraintLayout layoutToolbarCart;

  @NonNull
  public final ConstraintLayout layoutToolbarChat;

  /**
   * Nested binding for the chat header include, created in bind the same way as
   * includeToolbarSearchBox.
   */
  @NonNull
  public final ViewHeaderChatTitleBinding layoutToolbarChatHeader;

  @NonNull
  public final ConstraintLayout layoutToolbarMenu;

  @NonNull
  public final ConstraintLayout layoutToolbarNotification;

  @NonNull
  public final ConstraintLayout layoutToolbarSearch;

  @NonNull
  public final FrameLayout layoutToolbarSearchBox;

  @NonNull
  public final ConstraintLayout layoutToolbarShare;

  @NonNull
  public final ConstraintLayout layoutToolbarShop;

  /**
   * Not looked up by id: bind sets it from the cast root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final MaterialToolbar tbMain;

  @NonNull
  public final AppCompatTextView tvSelectedReadAll;

  @NonNull
  public final TextView tvToolbarRetakeStyle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup, whereas the
   * typed fields above make bind throw ClassCastException if the layout's view has another class.
   */
  @NonNull
  public final View viewToolbarSearchClickableArea;

  @NonNull
  public final View viewToolbarSearchImageClickableArea;

  /**
   * Stores the given references as they are, without null checks; the argument order must match
   * what bind passes, since many parameters share a type and a swap would still compile.
   */
  public ViewToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialButton btnToolbarSave,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView imgToolbarBadgeCart,
      @NonNull AppCompatImageView imgToolbarBadgeChat,
      @NonNull AppCompatImageView imgToolbarBadgeNotification,
      @NonNull AppCompatImageView imgToolbarBadgeShare, @NonNull AppCompatImageView imgToolbarCall,
      @NonNull AppCompatImageView imgToolbarCart, @NonNull AppCompatImageView imgToolbarChat,
      @NonNull AppCompatImageView imgToolbarNotification,
      @NonNull AppCompatImageView imgToolbarSearch, @NonNull AppCompatImageView imgToolbarShare,
      @NonNull ShapeableImageView imgToolbarShop,
      @NonNull ViewSearchBoxBinding includeToolbarSearchBox, @NonNull AppCompatImageView ivLogo,
      @NonNull ShapeableImageView ivToolbarBack, @NonNull ShapeableImageView ivToolbarMenu,
      @NonNull LinearLayoutCompat layoutToolbarAction,
      @NonNull ConstraintLayout layoutToolbarCall, @NonNull ConstraintLayout layoutToolbarCart,
      @NonNull ConstraintLayout layoutToolbarChat,
      @NonNull ViewHeaderChatTitleBinding layoutToolbarChatHeader,
      @NonNull ConstraintLayout layoutToolbarMenu,
      @NonNull ConstraintLayout layoutToolbarNotification,
      @NonNull ConstraintLayout layoutToolbarSearch, @NonNull FrameLayout layoutToolbarSearchBox,
      @NonNull ConstraintLayout layoutToolbarShare, @NonNull ConstraintLayout layoutToolbarShop,
      @NonNull MaterialToolbar tbMain, @NonNull AppCompatTextView tvSelectedReadAll,
      @NonNull TextView tvToolbarRetakeStyle, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View viewToolbarSearchClickableArea,
      @NonNull View viewToolbarSearchImageClickableArea) {
    this.rootView = rootView;
    this.btnToolbarSave = btnToolbarSave;
    this.clMain = clMain;
    this.imgToolbarBadgeCart = imgToolbarBadgeCart;
    this.imgToolbarBadgeChat = imgToolbarBadgeChat;
    this.imgToolbarBadgeNotification = imgToolbarBadgeNotification;
    this.imgToolbarBadgeShare = imgToolbarBadgeShare;
    this.imgToolbarCall = imgToolbarCall;
    this.imgToolbarCart = imgToolbarCart;
    this.imgToolbarChat = imgToolbarChat;
    this.imgToolbarNotification = imgToolbarNotification;
    this.imgToolbarSearch = imgToolbarSearch;
    this.imgToolbarShare = imgToolbarShare;
    this.imgToolbarShop = imgToolbarShop;
    this.includeToolbarSearchBox = includeToolbarSearchBox;
    this.ivLogo = ivLogo;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarMenu = ivToolbarMenu;
    this.layoutToolbarAction = layoutToolbarAction;
    this.layoutToolbarCall = layoutToolbarCall;
    this.layoutToolbarCart = layoutToolbarCart;
    this.layoutToolbarChat = layoutToolbarChat;
    this.layoutToolbarChatHeader = layoutToolbarChatHeader;
    this.layoutToolbarMenu = layoutToolbarMenu;
    this.layoutToolbarNotification = layoutToolbarNotification;
    this.layoutToolbarSearch = layoutToolbarSearch;
    this.layoutToolbarSearchBox = layoutToolbarSearchBox;
    this.layoutToolbarShare = layoutToolbarShare;
    this.layoutToolbarShop = layoutToolbarShop;
    this.tbMain = tbMain;
    this.tvSelectedReadAll = tvSelectedReadAll;
    this.tvToolbarRetakeStyle = tvToolbarRetakeStyle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewToolbarSearchClickableArea = viewToolbarSearchClickableArea;
    this.viewToolbarSearchImageClickableArea = viewToolbarSearchImageClickableArea;
  }

  /**
   * Satisfies ViewBinding; the result is the same instance as tbMain.
   */
  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to produce layout
   * params from, and the view is left detached for the caller to add.
   */
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but with attachToRoot false, so the parent can supply layout
    // params for the root while attaching stays under the explicit branch below.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a MaterialToolbar whose descendants include each id looked up below;
   * it returns only when all of them resolve.
   */
  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Labeled block: a full pass returns from inside it, and any break jumps past that return to
    // the error path below, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing, the exception names only the
      // first one reached.
      id = R.ViewIds.btn_toolbar_save;
      MaterialButton btnToolbarSave = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarSave == null) {
        break missingId;
      }

      id = R.ViewIds.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_badge_cart;
      AppCompatImageView imgToolbarBadgeCart = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBadgeCart == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_badge_chat;
      AppCompatImageView imgToolbarBadgeChat = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBadgeChat == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_badge_notification;
      AppCompatImageView imgToolbarBadgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBadgeNotification == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_badge_share;
      AppCompatImageView imgToolbarBadgeShare = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBadgeShare == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_call;
      AppCompatImageView imgToolbarCall = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarCall == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_cart;
      AppCompatImageView imgToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarCart == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_chat;
      AppCompatImageView imgToolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarChat == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_notification;
      AppCompatImageView imgToolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarNotification == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_search;
      AppCompatImageView imgToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarSearch == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_share;
      AppCompatImageView imgToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarShare == null) {
        break missingId;
      }

      id = R.ViewIds.img_toolbar_shop;
      ShapeableImageView imgToolbarShop = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarShop == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar_search_box;
      View includeToolbarSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarSearchBox == null) {
        break missingId;
      }
      // The nested bind checks the search box's own children and may throw its own missing-view
      // exception, naming an id inside that include rather than one listed here.
      ViewSearchBoxBinding binding_includeToolbarSearchBox = ViewSearchBoxBinding.bind(includeToolbarSearchBox);

      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_toolbar_back;
      ShapeableImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_toolbar_menu;
      ShapeableImageView ivToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarMenu == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_action;
      LinearLayoutCompat layoutToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarAction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_call;
      ConstraintLayout layoutToolbarCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarCall == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_cart;
      ConstraintLayout layoutToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarCart == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_chat;
      ConstraintLayout layoutToolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarChat == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_chat_header;
      View layoutToolbarChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarChatHeader == null) {
        break missingId;
      }
      // Like the search box, the chat header's nested bind can fail on an id inside the include.
      ViewHeaderChatTitleBinding binding_layoutToolbarChatHeader = ViewHeaderChatTitleBinding.bind(layoutToolbarChatHeader);

      id = R.ViewIds.layout_toolbar_menu;
      ConstraintLayout layoutToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarMenu == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_notification;
      ConstraintLayout layoutToolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarNotification == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_search;
      ConstraintLayout layoutToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSearch == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_search_box;
      FrameLayout layoutToolbarSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarSearchBox == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_share;
      ConstraintLayout layoutToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarShare == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar_shop;
      ConstraintLayout layoutToolbarShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarShop == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the toolbar; this cast throws
      // ClassCastException if the layout's root is another type, before the remaining lookups run.
      MaterialToolbar tbMain = (MaterialToolbar) rootView;

      id = R.ViewIds.tv_selected_read_all;
      AppCompatTextView tvSelectedReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReadAll == null) {
        break missingId;
      }

      id = R.ViewIds.tv_toolbar_retake_style;
      TextView tvToolbarRetakeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRetakeStyle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_toolbar_search_clickable_area;
      View viewToolbarSearchClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchClickableArea == null) {
        break missingId;
      }

      id = R.ViewIds.view_toolbar_search_image_clickable_area;
      View viewToolbarSearchImageClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchImageClickableArea == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast again for the
      // constructor's first argument.
      return new ViewToolbarBinding((MaterialToolbar) rootView, btnToolbarSave, clMain,
          imgToolbarBadgeCart, imgToolbarBadgeChat, imgToolbarBadgeNotification,
          imgToolbarBadgeShare, imgToolbarCall, imgToolbarCart, imgToolbarChat,
          imgToolbarNotification, imgToolbarSearch, imgToolbarShare, imgToolbarShop,
          binding_includeToolbarSearchBox, ivLogo, ivToolbarBack, ivToolbarMenu,
          layoutToolbarAction, layoutToolbarCall, layoutToolbarCart, layoutToolbarChat,
          binding_layoutToolbarChatHeader, layoutToolbarMenu, layoutToolbarNotification,
          layoutToolbarSearch, layoutToolbarSearchBox, layoutToolbarShare, layoutToolbarShop,
          tbMain, tvSelectedReadAll, tvToolbarRetakeStyle, tvToolbarTitle,
          viewToolbarSearchClickableArea, viewToolbarSearchImageClickableArea);
    }
    // Turns the failing id into its full resource name in Android's package:type/entry form, for
    // example ending in id/tv_toolbar_title when only the title view is missing, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and of both inflate overloads
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
