/*
 * Binds the media message layout: a LinearLayout root with seven required children, namely two
 * ImageViews (clipped_image and image), EmojiableTextViews for contact, message and title, a
 * LinearLayout message holder and a TypefacedTextView timestamp. Both inflate overloads inflate
 * without attaching and then call bind, which looks up each child by ID among the root's
 * descendants. It builds the binding only once every lookup has succeeded; otherwise it throws a
 * NullPointerException that names the missing view.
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

public final class MessageMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clippedImage;

  @NonNull
  public final EmojiableTextView contact;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EmojiableTextView message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TypefacedTextView timestamp;

  @NonNull
  public final EmojiableTextView title;

  private MessageMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView clippedImage,
      @NonNull EmojiableTextView contact, @NonNull ImageView image,
      @NonNull EmojiableTextView message, @NonNull LinearLayout messageHolder,
      @NonNull TypefacedTextView timestamp, @NonNull EmojiableTextView title) {
    this.rootView = rootView;
    this.clippedImage = clippedImage;
    this.contact = contact;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; the parent, if given,
    // only supplies layout parameters until addView attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.message_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMediaBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    // Checks follow field order: clipped_image, contact, image, message, message_holder,
    // timestamp, title. The first null leaves the block, so with contact and title both missing
    // the exception names contact, and the views after it are not looked up.
    missingId: {
      id = R.id.clipped_image;
      ImageView clippedImage = ViewBindings.findChildViewById(rootView, id);
      if (clippedImage == null) {
        break missingId;
      }

      id = R.id.contact;
      EmojiableTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      EmojiableTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a missing child
      // is reported before a root of the wrong type could raise ClassCastException.
      return new MessageMediaBinding((LinearLayout) rootView, clippedImage, contact, image, message,
          messageHolder, timestamp, title);
    }
    // The resource name, such as package:id/title, makes the failing ID readable; the ID comes
    // from the last assignment made before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
