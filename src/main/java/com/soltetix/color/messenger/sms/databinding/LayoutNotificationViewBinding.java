/*
 * Wraps the layout_notification_view view tree in an object holding its FrameLayout root, a
 * circular image from the hdodenhof CircleImageView library, and a text view. inflate builds the
 * tree and passes it to bind, which looks up both children and throws if either is missing, naming
 * the first one absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutNotificationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TypefacedTextView text;

  private LayoutNotificationViewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView icon,
      @NonNull TypefacedTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked; a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // icon is checked before text, so if both are missing, the message names only icon.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TypefacedTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a non-FrameLayout root throws
      // ClassCastException here.
      return new LayoutNotificationViewBinding((FrameLayout) rootView, icon, text);
    }
    // For an absent text view the message reads "Missing required view with ID:
    // com.soltetix.color.messenger.sms:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
