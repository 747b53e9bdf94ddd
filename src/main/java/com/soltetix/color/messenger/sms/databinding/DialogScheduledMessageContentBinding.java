/*
 * Binds the scheduled-message content layout: a LinearLayout root holding an EditText, an
 * ImageView, a Spinner and a nested LinearLayout. inflate builds
 * R.layout.dialog_scheduled_message_content and delegates to bind. bind resolves the four children
 * in field order and either builds the binding or throws with the resource name of the first
 * missing ID.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class DialogScheduledMessageContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner repeatInterval;

  /**
   * A nested LinearLayout found among the root's descendants; it is a different view from the
   * root, which bind gets by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout revampContent;

  private DialogScheduledMessageContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView image, @NonNull Spinner repeatInterval,
      @NonNull LinearLayout revampContent) {
    this.rootView = rootView;
    this.editText = editText;
    this.image = image;
    this.repeatInterval = repeatInterval;
    this.revampContent = revampContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; attaching is done afterwards with addView, so a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogScheduledMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scheduled_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduledMessageContentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if editText and image are present but repeat_interval is absent, the break leaves
    // id equal to R.id.repeat_interval. revamp_content is then never searched, and the exception
    // names repeat_interval.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.repeat_interval;
      Spinner repeatInterval = ViewBindings.findChildViewById(rootView, id);
      if (repeatInterval == null) {
        break missingId;
      }

      id = R.id.revamp_content;
      LinearLayout revampContent = ViewBindings.findChildViewById(rootView, id);
      if (revampContent == null) {
        break missingId;
      }

      return new DialogScheduledMessageContentBinding((LinearLayout) rootView, editText, image,
          repeatInterval, revampContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
