/*
 * Binds the font-local item layout, exposing its check mark and VIP image views as final fields on
 * a FrameLayout root. Both inflate overloads end in bind, which resolves the two children and
 * throws if either is absent, so a returned binding always holds non-null views.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ItemFontLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkMarkIv;

  @NonNull
  public final ImageView vipIv;

  private ItemFontLocalBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkMarkIv,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.checkMarkIv = checkMarkIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached tree,
    // while still letting the parent shape the root's layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_font_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontLocalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.check_mark_iv;
      ImageView checkMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a FrameLayout but has both children throws
      // ClassCastException.
      return new ItemFontLocalBinding((FrameLayout) rootView, checkMarkIv, vipIv);
    }
    // If check_mark_iv is absent, id still equals R.id.check_mark_iv and vip_iv is never searched,
    // so the message reports only that first ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
