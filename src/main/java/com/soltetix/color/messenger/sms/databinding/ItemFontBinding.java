/*
 * Gives typed access to the four child views of a font list item from R.layout.item_font, under a
 * FrameLayout root. inflate creates the view tree and funnels into bind, which checks that all
 * four children exist before building the immutable binding. bind on its own serves views inflated
 * by other code.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkMarkIv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView vipIv;

  private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkMarkIv,
      @NonNull TextView desc, @NonNull TextView name, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.checkMarkIv = checkMarkIv;
    this.desc = desc;
    this.name = name;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below through addView. That call
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.check_mark_iv;
      ImageView checkMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the root to be a
      // FrameLayout.
      return new ItemFontBinding((FrameLayout) rootView, checkMarkIv, desc, name, vipIv);
    }
    // Turns the numeric id of the first failing lookup into its full resource name for the
    // message. For example, a missing desc is reported, while name and vip_iv go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
