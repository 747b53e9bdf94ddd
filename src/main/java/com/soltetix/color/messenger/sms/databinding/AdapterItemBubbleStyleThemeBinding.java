/*
 * Gives typed access to a ConstraintLayout row with a SmoothCheckBox, a TypefacedTextView and an
 * ImageView. The inflate overloads build R.layout.adapter_item_bubble_style_theme and pass the
 * root to bind. bind finds the three children in turn and only then calls the private constructor,
 * so no instance holds a null view.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.checkbox.SmoothCheckBox;

public final class AdapterItemBubbleStyleThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final TypefacedTextView nameTv;

  @NonNull
  public final ImageView vipIv;

  private AdapterItemBubbleStyleThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkBox, @NonNull TypefacedTextView nameTv,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.nameTv = nameTv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller gets a detached row without container layout
   * params.
   */
  @NonNull
  public static AdapterItemBubbleStyleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBubbleStyleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, which would otherwise return parent instead of this
    // row.
    View root = inflater.inflate(R.layout.adapter_item_bubble_style_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child. With check_box and name_tv present but vip_iv absent, id
   * ends as R.id.vip_iv and the exception names it.
   */
  @NonNull
  public static AdapterItemBubbleStyleThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      SmoothCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TypefacedTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      return new AdapterItemBubbleStyleThemeBinding((ConstraintLayout) rootView, checkBox, nameTv,
          vipIv);
    }
    // getResourceName turns the int id into the package:id/entry text shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
