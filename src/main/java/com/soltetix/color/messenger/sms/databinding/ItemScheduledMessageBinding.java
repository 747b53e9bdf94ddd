/*
 * Holds typed references to the views of the item_scheduled_message layout: a LinearLayout root
 * with an image, a message text, a message holder and a date title. Both inflate overloads produce
 * the root view and hand it to bind, which looks up each child by id and only then builds the
 * holder through the private constructor. As a result, every public field is set once and is never
 * null afterwards.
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

public final class ItemScheduledMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EmojiableTextView message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TypefacedTextView titleDate;

  private ItemScheduledMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EmojiableTextView message, @NonNull LinearLayout messageHolder,
      @NonNull TypefacedTextView titleDate) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messageHolder = messageHolder;
    this.titleDate = titleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because inflating with attach set would return the parent rather than the item
    // root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_scheduled_message, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduledMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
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

      id = R.id.title_date;
      TypefacedTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemScheduledMessageBinding((LinearLayout) rootView, image, message,
          messageHolder, titleDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
