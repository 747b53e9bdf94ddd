/*
 * Gives typed access to the views of the message_theme_image_sent layout. inflate creates the
 * layout and passes its root to bind. bind looks up checkbox, image, the message_holder
 * FrameLayout and timestamp in that order, and throws a NullPointerException naming the first ID
 * it cannot find. messageHolder is the root view itself, cast rather than searched, so it is never
 * the view reported as missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class MessageThemeImageSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object as rootView; only messageHolder1 comes from a child lookup.
   */
  @NonNull
  public final ConstraintLayout messageHolder;

  @NonNull
  public final FrameLayout messageHolder1;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeImageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView image,
      @NonNull ConstraintLayout messageHolder, @NonNull FrameLayout messageHolder1,
      @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.messageHolder = messageHolder;
    this.messageHolder1 = messageHolder1;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThemeImageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeImageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root. The manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.message_theme_image_sent, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeImageSentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id left at the last ID tried, so only the first missing view
    // is named.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken straight from the root, with no id update and no null check. A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout messageHolder = (ConstraintLayout) rootView;

      id = R.id.message_holder;
      FrameLayout messageHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder1 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageThemeImageSentBinding((ConstraintLayout) rootView, checkbox, image,
          messageHolder, messageHolder1, timestamp);
    }
    // A missing timestamp, for example, yields a message ending in :id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
