/*
 * Gives typed access to a FrameLayout item with three required children: a plain View, an
 * EmojiableTextView and an ImageView. Both inflate overloads build R.layout.adapter_item_colors
 * and pass its root to bind. bind resolves the children in order and builds the binding only when
 * all three exist.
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
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

public final class AdapterItemColorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class with the action_divider id satisfies the lookup.
   */
  @NonNull
  public final View actionDivider;

  @NonNull
  public final EmojiableTextView text;

  @NonNull
  public final ImageView vipIv;

  private AdapterItemColorsBinding(@NonNull FrameLayout rootView, @NonNull View actionDivider,
      @NonNull EmojiableTextView text, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.text = text;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose action_divider and text are found but vip_iv is not. The block is then left with id
   * equal to R.id.vip_iv, and the thrown message names vip_iv.
   */
  @NonNull
  public static AdapterItemColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.text;
      EmojiableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      return new AdapterItemColorsBinding((FrameLayout) rootView, actionDivider, text, vipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
