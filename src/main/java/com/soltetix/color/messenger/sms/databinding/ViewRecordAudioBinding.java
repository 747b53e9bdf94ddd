/*
 * Exposes the record FloatingActionButton and the recordText label of view_record_audio, whose
 * root is a LinearLayout. Inflation goes through bind, which looks up record first and then
 * record_text. It returns a binding only when both exist; otherwise it throws with the resource
 * name of the first one absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ViewRecordAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton record;

  @NonNull
  public final TypefacedTextView recordText;

  private ViewRecordAudioBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton record, @NonNull TypefacedTextView recordText) {
    this.rootView = rootView;
    this.record = record;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation because the inflater would otherwise return
    // parent, not this layout's root; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.view_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.record;
      FloatingActionButton record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // Reached only after record was found, so if both views are missing the error names record
      // rather than record_text.
      id = R.id.record_text;
      TypefacedTextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      return new ViewRecordAudioBinding((LinearLayout) rootView, record, recordText);
    }
    // Resolved to a full name such as package:id/record_text so the message identifies the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
