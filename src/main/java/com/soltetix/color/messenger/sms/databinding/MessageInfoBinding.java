/*
 * Binds the message info layout: a LinearLayout root that holds an ImageView and two
 * TypefacedTextViews for the message text and its timestamp. The one-argument inflate calls the
 * three-argument one, which inflates without attaching, adds the view to the parent if asked, and
 * passes it to bind. bind resolves each required child by ID and either returns a binding holding
 * all three or throws, naming the first one it could not find.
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

public final class MessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TypefacedTextView message;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TypefacedTextView message, @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root and not the parent; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInfoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    // Lookups run in the order image, message, timestamp, so if message and timestamp are both
    // absent the exception names message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageInfoBinding((LinearLayout) rootView, image, message, timestamp);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
