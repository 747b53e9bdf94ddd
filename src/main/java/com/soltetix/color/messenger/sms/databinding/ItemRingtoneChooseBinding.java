/*
 * Binds one ringtone choice row under a RelativeLayout root. The row holds a radio button, a name,
 * an image, a VIP image and two plain View children (animation and divider). inflate creates
 * R.layout.item_ringtone_choose and returns the result of bind. bind resolves all six children in
 * order and throws, naming the first ID it cannot find, so the constructor only ever receives
 * complete sets.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ItemRingtoneChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without their own cast. Any view class
   * in the layout satisfies the lookup.
   */
  @NonNull
  public final View animationView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final ImageView vipIv;

  private ItemRingtoneChooseBinding(@NonNull RelativeLayout rootView, @NonNull View animationView,
      @NonNull View dividerView, @NonNull ImageView image, @NonNull TypefacedTextView name,
      @NonNull RadioButton radio, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dividerView = dividerView;
    this.image = image;
    this.name = name;
    this.radio = radio;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that only when asked. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_ringtone_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // animation_view is first in the check order. If both it and radio are absent, only
      // animation_view appears in the message.
      id = R.id.animation_view;
      View animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Runs after all six lookups succeed. The cast requires a RelativeLayout root, otherwise it
      // throws ClassCastException.
      return new ItemRingtoneChooseBinding((RelativeLayout) rootView, animationView, dividerView,
          image, name, radio, vipIv);
    }
    // The id left from the last lookup is the missing one. For example, a found image but an
    // absent name reports name, and radio and vip_iv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
