/*
 * Binds the contact_list_item layout under a LinearLayout root. It exposes a group icon, an image
 * from the CircleImageView library, an image background, a letter text view, and name and summary
 * text views that can show emoji. bind looks up the six children in declaration order and builds
 * the binding only when all exist. Otherwise it throws, naming the first absent id. The inflate
 * overloads produce the tree and pass it to bind, and each binding keeps its view references fixed
 * after construction.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  /**
   * A CircleImageView from the de.hdodenhof library; bind fails if the view with this id is not
   * present below the root.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TypefacedTextView imageLetter;

  @NonNull
  public final EmojiableTextView name;

  @NonNull
  public final EmojiableTextView summary;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ContactListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIcon,
      @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull TypefacedTextView imageLetter, @NonNull EmojiableTextView name,
      @NonNull EmojiableTextView summary) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root, so root stays the
    // layout's top view for bind.
    View root = inflater.inflate(R.layout.contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and each searches below rootView, excluding rootView
      // itself.
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      // For example, with group_icon present but image absent, the block is left with id at
      // R.id.image, and the exception names image.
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

      id = R.id.image_letter;
      TypefacedTextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      // name and summary are typed as EmojiableTextView, so the layout must use that view class
      // for these ids.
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

      // All six children were found; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ContactListItemBinding((LinearLayout) rootView, groupIcon, image, imageBg,
          imageLetter, name, summary);
    }
    // getResourceName gives the full package:id/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
