/*
 * Binds the selectable contact row layout to typed references: a CheckBox, image views, an
 * image-letter TextView and two EmojiableTextView lines. inflate builds the tree from
 * R.layout.item_contact_select_list and passes its root to bind. bind looks up eight children by
 * id, checkbox first, and calls the private constructor only when all of them exist. Otherwise
 * bind throws with the resource name of the first missing id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemContactSelectListBinding implements ViewBinding {
  /**
   * Outer FrameLayout returned by getRoot; every public view below was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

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
  public final EmojiableTextView summary;

  /**
   * Only bind calls this, after all eight lookups return views, so no field is null.
   */
  private ItemContactSelectListBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView groupIcon, @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull FrameLayout imageHolder, @NonNull TextView imageLetter,
      @NonNull EmojiableTextView name, @NonNull EmojiableTextView summary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's own root; passing parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_contact_select_list, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // checkbox is checked first, so a row that lacks it along with other views reports checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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
      EmojiableTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemContactSelectListBinding((FrameLayout) rootView, checkbox, groupIcon, image,
          imageBg, imageHolder, imageLetter, name, summary);
    }
    // Example: with checkbox through image_holder found but image_letter absent, id holds
    // R.id.image_letter and the message names it in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
