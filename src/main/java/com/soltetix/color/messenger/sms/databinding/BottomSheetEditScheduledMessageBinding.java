/*
 * Gives typed access to the bottom_sheet_edit_scheduled_message layout: text views for the contact
 * name and send time, an editable message field, a repeat interval spinner, and delete, save and
 * send buttons. bind checks the seven children in a fixed order and builds the binding only when
 * all are present. Otherwise it throws, reporting the first absent id by its resource name. The
 * inflate overloads feed bind, and the returned object keeps the same view instances for as long
 * as the caller holds it.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class BottomSheetEditScheduledMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView contactName;

  @NonNull
  public final Button delete;

  @NonNull
  public final EditText message;

  @NonNull
  public final Spinner repeatInterval;

  @NonNull
  public final Button save;

  @NonNull
  public final Button send;

  @NonNull
  public final TypefacedTextView sendTime;

  /**
   * Private, so instances come only from inflate and bind, which pass a found view for every
   * argument.
   */
  private BottomSheetEditScheduledMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView contactName, @NonNull Button delete, @NonNull EditText message,
      @NonNull Spinner repeatInterval, @NonNull Button save, @NonNull Button send,
      @NonNull TypefacedTextView sendTime) {
    this.rootView = rootView;
    this.contactName = contactName;
    this.delete = delete;
    this.message = message;
    this.repeatInterval = repeatInterval;
    this.save = save;
    this.send = send;
    this.sendTime = sendTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact LinearLayout that bind received, the top of this layout's tree.
    return rootView;
  }

  @NonNull
  public static BottomSheetEditScheduledMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditScheduledMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root on the layout's own top
    // view, since an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_scheduled_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditScheduledMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the views below rootView but skips rootView itself. The seven checks
      // run in declaration order.
      id = R.id.contact_name;
      TypefacedTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.repeat_interval;
      Spinner repeatInterval = ViewBindings.findChildViewById(rootView, id);
      if (repeatInterval == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_time;
      TypefacedTextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views; the cast still requires
      // rootView itself to be a LinearLayout.
      return new BottomSheetEditScheduledMessageBinding((LinearLayout) rootView, contactName,
          delete, message, repeatInterval, save, send, sendTime);
    }
    // Only the first missing child is reported, so after it is added, the next bind may stop at a
    // later missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
