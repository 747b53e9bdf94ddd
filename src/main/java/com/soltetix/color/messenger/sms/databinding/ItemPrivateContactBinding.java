/*
 * Exposes the views of a private-contact row under a FrameLayout root. These are the avatar pieces
 * (image, background, letter and group icon, plus their FrameLayout holder), an emoji-capable
 * name, a summary and an unblock label. The two inflate overloads build
 * R.layout.item_private_contact and pass the root to bind. bind walks eight IDs in order and stops
 * at the first one absent, so only a complete set reaches the private constructor. Callers can
 * therefore read the fields without null checks and use getRoot for the row itself.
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
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPrivateContactBinding implements ViewBinding {
  /**
   * Both the root and imageHolder are FrameLayouts, but only this one is the binding's root;
   * imageHolder is a child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final EmojiableTextView name;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvUnblock;

  private ItemPrivateContactBinding(@NonNull FrameLayout rootView, @NonNull ImageView groupIcon,
      @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull FrameLayout imageHolder, @NonNull TextView imageLetter,
      @NonNull EmojiableTextView name, @NonNull TextView summary, @NonNull TextView tvUnblock) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
    this.tvUnblock = tvUnblock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the row comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets it shape the root's layout params, while attachToParent decides
    // whether addView runs. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_private_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_holder;
      // The generic lookup result is assigned to FrameLayout. A different view class under
      // image_holder therefore fails with ClassCastException here, not with the missing-view
      // error.
      FrameLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // tv_unblock is checked last, so it is reported only when all seven earlier children exist.
      id = R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      return new ItemPrivateContactBinding((FrameLayout) rootView, groupIcon, image, imageBg,
          imageHolder, imageLetter, name, summary, tvUnblock);
    }
    // Converts the failing id into its resource name. For example, a layout missing image_bg
    // yields a message naming image_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
