/*
 * Binds the fragment_avatar layout: a CoordinatorLayout root holding a bottom sheet, a customize
 * preview, a recycler view and two image views. inflate builds the view tree from the layout
 * resource and passes it to bind, which can also take a tree inflated elsewhere. bind resolves
 * each child by id in a fixed order and builds the binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.theme.CustomizePreview;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomizePreview customizePreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView wallpaperIv;

  private FragmentAvatarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowDownIv, @NonNull LinearLayout bottomSheet,
      @NonNull CustomizePreview customizePreview, @NonNull RecyclerView recyclerView,
      @NonNull ImageView wallpaperIv) {
    this.rootView = rootView;
    this.arrowDownIv = arrowDownIv;
    this.bottomSheet = bottomSheet;
    this.customizePreview = customizePreview;
    this.recyclerView = recyclerView;
    this.wallpaperIv = wallpaperIv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that root is the inflated layout root even when a
    // parent is given; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a null result, through break, leaves the failing id for
    // the error message; the order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.arrow_down_iv;
      ImageView arrowDownIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.customize_preview;
      // The lookup result is cast to CustomizePreview on assignment, so a view of another class
      // under this id raises ClassCastException rather than the missing-view error.
      CustomizePreview customizePreview = ViewBindings.findChildViewById(rootView, id);
      if (customizePreview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wallpaper_iv;
      ImageView wallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIv == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentAvatarBinding((CoordinatorLayout) rootView, arrowDownIv, bottomSheet,
          customizePreview, recyclerView, wallpaperIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
