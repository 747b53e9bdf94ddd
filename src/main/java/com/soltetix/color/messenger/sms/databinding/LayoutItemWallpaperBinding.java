/*
 * Wraps the layout_item_wallpaper view tree, whose root is a ConstraintLayout, in an object with a
 * final field for each of its five required child views. inflate builds the tree and hands it to
 * bind, and bind also works on a tree from elsewhere. bind checks each id in turn and throws on
 * the first one it cannot find, so every field of a returned instance is non-null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class LayoutItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final TypefacedTextView nameTv;

  /**
   * Declared as AppCompatImageView, so the view under txt_number must be one, or bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView txtNumber;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private; instances come only from bind.
   */
  private LayoutItemWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgScreen, @NonNull RelativeLayout layoutCheck,
      @NonNull TypefacedTextView nameTv, @NonNull AppCompatImageView txtNumber,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.imgScreen = imgScreen;
    this.layoutCheck = layoutCheck;
    this.nameTv = nameTv;
    this.txtNumber = txtNumber;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent can supply layout parameters; it is attached by hand
    // on request, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWallpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run from imgScreen to vip_iv, and after a break, id holds the first absent id.
    missingId: {
      id = R.id.imgScreen;
      ImageView imgScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgScreen == null) {
        break missingId;
      }

      id = R.id.layout_check;
      RelativeLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TypefacedTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.txt_number;
      AppCompatImageView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type throws
      // ClassCastException here.
      return new LayoutItemWallpaperBinding((ConstraintLayout) rootView, imgScreen, layoutCheck,
          nameTv, txtNumber, vipIv);
    }
    // Builds a message such as "Missing required view with ID:
    // com.soltetix.color.messenger.sms:id/vip_iv" from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
