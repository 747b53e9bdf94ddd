/*
 * Binds the adapter_item_template layout, a FrameLayout root holding a divider, a drag-handle
 * image and an emoji-capable text view. The inflate overloads create the tree and hand its root to
 * bind. bind resolves the three children by id in a fixed order and throws at the first one that
 * is absent. The constructor is private and called only after every check passes, so every
 * instance has all fields non-null.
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

public final class AdapterItemTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final ImageView dragIv;

  @NonNull
  public final EmojiableTextView text;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private AdapterItemTemplateBinding(@NonNull FrameLayout rootView, @NonNull View actionDivider,
      @NonNull ImageView dragIv, @NonNull EmojiableTextView text) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.dragIv = dragIv;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams; with attachToParent true and
    // a null parent, addView throws.
    View root = inflater.inflate(R.layout.adapter_item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // Checks run in field order, so when several views are absent the message names the earliest,
    // for example action_divider rather than text.
    missingId: {
      id = R.id.action_divider;
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.drag_iv;
      ImageView dragIv = ViewBindings.findChildViewById(rootView, id);
      if (dragIv == null) {
        break missingId;
      }

      id = R.id.text;
      EmojiableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException even when all children exist.
      return new AdapterItemTemplateBinding((FrameLayout) rootView, actionDivider, dragIv, text);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
