/*
 * Binds the bottom_sheet_custom_snooze layout, exposing two text inputs for hours and minutes and
 * a snooze button under a LinearLayout root. Callers either inflate through an inflate overload or
 * pass an already inflated tree to bind. All three paths return only once every required child was
 * found, so the public fields are never null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class BottomSheetCustomSnoozeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText hours;

  @NonNull
  public final EditText minutes;

  @NonNull
  public final Button snooze;

  private BottomSheetCustomSnoozeBinding(@NonNull LinearLayout rootView, @NonNull EditText hours,
      @NonNull EditText minutes, @NonNull Button snooze) {
    this.rootView = rootView;
    this.hours = hours;
    this.minutes = minutes;
    this.snooze = snooze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps root pointing at the
    // layout's own top view, because an inflater asked to attach returns the parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomSnoozeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, with hours present but minutes absent, id is left at R.id.minutes when the
      // block is exited, and that name goes into the exception.
      id = R.id.hours;
      EditText hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.minutes;
      EditText minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.snooze;
      Button snooze = ViewBindings.findChildViewById(rootView, id);
      if (snooze == null) {
        break missingId;
      }

      // The root cast assumes the layout file's top element is a LinearLayout.
      return new BottomSheetCustomSnoozeBinding((LinearLayout) rootView, hours, minutes, snooze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
